// Stand-in for the live SDK's channel service (outside code): the pushes and answers of a channel,
// as its event handlers and request callbacks receive them.
package event

import android.util.SparseArray
import user.ChannelUserInfo

open class ChannelEvent(var topSid: Long = 0, var subSid: Long = 0)

class AllChannelInfoEvent(var infos: Map<Long, String> = emptyMap()) : ChannelEvent()
class BulletinUpdateEvent(var timestamp: Long = 0, var bulletin: String? = null) : ChannelEvent()
class ChannelRoleEvent(var uid: Long = 0, var role: Int = 0) : ChannelEvent()
class ChannelTextEnableEvent(var enable: Boolean = true) : ChannelEvent()
class ChannelVoiceEnableEvent(var enable: Boolean = true) : ChannelEvent()
class ChatEvent(var uid: Long = 0, var text: String? = null) : ChannelEvent()
class CommonAuthBroadcastEvent(var data: ByteArray? = null) : ChannelEvent()
class CurrentUserChangedEvent(var user: ChannelUserInfo? = null) : ChannelEvent()
class DisableVoiceTextEvent(var uid: Long = 0, var admin: Long = 0, var type: Int = 0, var disable: Boolean = false) : ChannelEvent()
class JoinTimeoutEvent : ChannelEvent()
class KickToSubChannelEvent(var uid: Long = 0, var toSubSid: Long = 0) : ChannelEvent()
class KickoffEvent(var uid: Long = 0, var sid: Long = 0, var admin: Long = 0, var toCh: Long = 0,
                   var reason: String? = null, var kickType: Int = 0, var secs: Int = 0) : ChannelEvent()
class MicEvent(var uid: Long = 0, var micList: List<Long> = emptyList()) : ChannelEvent()
class MicSyncEvent(var micList: List<Long> = emptyList()) : ChannelEvent()
class MultiKickEvent(var reason: String? = null) : ChannelEvent()
class MultiKickNtfEvent(var reason: String? = null) : ChannelEvent()
class OnlineCountChangedEvent(var totalCount: Int = 0) : ChannelEvent()
class OnlineUserChangedEvent(var userList: List<ChannelUserInfo>? = null) : ChannelEvent()
class PageSubChannelInfoEvent(var page: Int = 0, var infos: Map<String, String> = emptyMap()) : ChannelEvent()
class QueryBulletinEvent(var bulletin: String? = null) : ChannelEvent()
class QueryUserInfoEvent(var userList: List<ChannelUserInfo>? = null) : ChannelEvent()
class ReceiveChatTextEvent(var uid: Long = 0, var nick: String = "", var text: String? = null,
                           var extInfo: SparseArray<ByteArray> = SparseArray()) : ChannelEvent()
class RolesChangedEvent(var uid: Long = 0, var roles: Map<Long, Int> = emptyMap()) : ChannelEvent()
class SendTextResultEvent(var resCode: Int = 0) : ChannelEvent()
class SubChAdminChangedEvent(var adminList: List<ChannelUserInfo>? = null) : ChannelEvent()
class SubChannelAdminListEvent(var admins: List<Long> = emptyList()) : ChannelEvent()
class SubChannelForbiddenListEvent(var forbiddenTextUsers: List<Long> = emptyList(),
                                   var forbiddenVoiceUsers: List<Long> = emptyList()) : ChannelEvent()
class SubChannelInfoEvent(var infos: Map<Long, String> = emptyMap()) : ChannelEvent()
class TextEvent(var uid: Long = 0, var nick: String = "", var text: String? = null,
                var extInfo: SparseArray<ByteArray> = SparseArray()) : ChannelEvent()
class TuoRenEvent(var uid: Long = 0, var admin: Long = 0, var pid: Long = 0) : ChannelEvent() {
    val aSid: Long get() = subSid
}
class UserChatCtrlEvent(var uid: Long = 0, var textDisabled: Boolean = false) : ChannelEvent()
class UserInfoPageListEvent(var userList: List<ChannelUserInfo>? = null) : ChannelEvent()
class UserPermChangedEvent(var uid: Long = 0, var perm: Int = 0) : ChannelEvent()
class UserPermissionsEvent(var uid: Long = 0, var perms: List<Int> = emptyList()) : ChannelEvent()
