package channelevent

import channelcore.KickMultiContext
import com.yy.core.channel.ChannelInfo
import core.error.ErrorInfo

/** Channel events posted on the app bus. */
class JoinSuccessEventArgs(@JvmField val channelInfo: ChannelInfo)

class JoinFailedEventArgs(@JvmField val channelInfo: ChannelInfo?)

class LeaveChannelEventArgs(@JvmField val channelInfo: ChannelInfo?)

class ChannelInfoUpdateEventArgs(@JvmField val channelInfo: ChannelInfo?)

class ChannelErrorEventArgs(@JvmField val channelInfo: ChannelInfo?, @JvmField val error: ErrorInfo?)

/** The channel's mic was muted or opened; time is the top holder's seconds left. */
class MicStateControlEventArgs(@JvmField val channelInfo: ChannelInfo?, @JvmField val isMute: Boolean, @JvmField val time: Long)

/** The mic passed to the next in the queue. */
class MicTurnEventArgs(@JvmField val channelInfo: ChannelInfo?, @JvmField val time: Long)

/** The mic queue now holds these uids, in order. */
class MaiXuListEventArgs(@JvmField val uidList: List<Long>?)

/** The user is in the channel on another device; kickOffInfo joins here and puts that one out. */
class MultiKickEventArgs(@JvmField val kickOffInfo: KickMultiContext?)
