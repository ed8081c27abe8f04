package channelenter

import com.yy.core.channel.ChannelInfo

/** A join asked for the channel the user is already in. */
class SameChannelEventArgs(@JvmField val channelInfo: ChannelInfo)
