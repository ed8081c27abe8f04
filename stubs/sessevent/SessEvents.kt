// Stand-in for the protocol SDK's session events (outside code): what the session link hands the
// channel handler.
package sessevent

import mic.MicStatusChangeEvent

open class SessChannelEvent(var topSid: Long = 0, var subSid: Long = 0)

class BulletinServiceEvent(var timestamp: Long = 0) : SessChannelEvent()
class ChangeUserRoleEventArgs(var admin: Long = 0, var uid: Long = 0, var roler: Int = 0, var op: Int = 0) : SessChannelEvent()
class ChannelInfoEvent(var channelInfos: List<String> = emptyList()) : SessChannelEvent()
class ChannelRolersEvent(var uid: Long = 0, var rolers: List<Int> = emptyList()) : SessChannelEvent()
class ChannelTextEvent(var admin: Long = 0, var status: Int = 0) : SessChannelEvent()
class CommonAuthEvent(var data: ByteArray? = null) : SessChannelEvent()
class Event1 : SessChannelEvent()
class GenericChannelEvent : SessChannelEvent()
class GenericEvent : SessChannelEvent()
class JoinEvent(var rootSid: Long = 0, var asid: Long = 0, var context: String? = null, var isSuc: Boolean = false,
                var errId: Int = 0, @JvmField var extra: Map<Int, ByteArray>? = null, rootSid2: Long = rootSid,
                subSid: Long = asid, var errInfo: String? = null) : SessChannelEvent(rootSid2, subSid) {
    val aSid: Long get() = asid
}
class KickoffSubChannelEvent(var beKicked: Long = 0, var admin: Long = 0, var toSubSid: Long = 0,
                             var reason: String? = null, var secs: Int = 0) : SessChannelEvent()
class MicStatusSyncEvent(topSid: Long = 0, uids: List<Long> = emptyList()) :
    MicStatusChangeEvent(topSid, topSid, null, 0, 0, uids, emptyList())
class MultiKickNotifyEvent(var reason: String? = null) : SessChannelEvent()
class OneChatAuthEvent(var to: Long = 0, var reason: Int = 0, var context: String? = null) : SessChannelEvent()
class OneChatEvent(var from: Long = 0, var text: String? = null, var context: String? = null) : SessChannelEvent()
class PageSubChInfoEvent(var subChInfos: List<String> = emptyList()) : SessChannelEvent()
class PushChannelAdminEvent(var updates: List<Long> = emptyList(), var remove: List<Long> = emptyList()) : SessChannelEvent()
class SessNotifyEvent : SessChannelEvent()
class SubChAdminListEvent(var admin: List<Long>? = null) : SessChannelEvent()
class SubChDisableInfoEvent : SessChannelEvent()
class SubChInfoEvent(var subChInfos: List<String> = emptyList()) : SessChannelEvent()
class SvcEventA8 : SessChannelEvent()
class UInfoEvent(var uInfos: List<Long> = emptyList()) : SessChannelEvent()
class UInfoPageEvent(var uInfos: List<Long> = emptyList()) : SessChannelEvent()
class UserInfoChangedEvent(var uid: Long = 0) : SessChannelEvent()
class UserNotifyEvent(var uid: Long = 0) : SessChannelEvent()
class UserPermEvent(var uid: Long = 0) : SessChannelEvent()
class UserPermResEvent(var uid: Long = 0) : SessChannelEvent()
