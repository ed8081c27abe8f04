// Stand-in for the live SDK's channel service (outside code): a user of a channel with its
// extend info (key 100 holds the nick bytes).
package user

import android.util.SparseArray

class ChannelUserInfo(var uid: Long = 0, var nick: String? = null,
                      var extInfo: SparseArray<ByteArray> = SparseArray())
