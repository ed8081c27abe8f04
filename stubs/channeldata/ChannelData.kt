// Stand-in for the live SDK's channel service (outside code): channel data records.
package channeldata

import android.util.SparseArray

class SubChannelRoler(val subSid: Long, val roler: Int)

class TextChatResult(val props: SparseArray<String>)

class ChannelInfo2(val strVal: String?)
