// Stand-in for the live SDK's channel service (outside code): the requests its channel, mic, chat
// and public-text APIs take.
package request

import android.util.SparseArray
import policy.RequestPolicy

class ChannelRequests private constructor() {
    class JoinReq(val topSid: Long, val subSid: Long, val extend: SparseArray<ByteArray>?, val flag: Int) {
        var requestPolicy: RequestPolicy? = null
    }
    class JoinMicReq(val uid: Long)
    class LeaveMicReq(val uid: Long)
    class DragOnMicReq(val uid: Long, val topSid: Long)
    class KickOffMicReq(val uid: Long, val topSid: Long)
    class ChangeUserRoleReq(val topSid: Long, val subSid: Long, val uid: Long, val originRole: Int,
                            val targetRole: Int, val isAdmin: Boolean)
    class DirectKickOffReq(val topSid: Long, val subSid: Long, val uid: Long, val duration: Int, val reason: ByteArray)
    class KickToTopChannelReq(val topSid: Long, val subSid: Long, val uid: Long, val duration: Int, val reason: ByteArray)
    class QueryOnlineCountReq(val topSid: Long, val subSid: Long)
    class QueryPageSubChannelInfoReq(val topSid: Long, val page: Int, val extend: HashMap<String, String>?)
    class QuerySubChannelInfoReq(val topSid: Long, val sids: LongArray, val all: Boolean)
    class QueryUserInfoPageListReq(val topSid: Long, val subSid: Long, val pos: Int)
    class QueryMicListReq(val topSid: Long)
    class QueryAllChannelInfoReq(val topSid: Long)
    class SubSvcBroadcastReq(val subscribe: Boolean, val appids: IntArray?)
    class SubSessBroadcastReq(val topSid: Long, val subscribe: Boolean, val type: Int)
    class ChangeSubChannelReq(val topSid: Long, val subSid: Long, val tag: ByteArray)
    class SetTopQueueTimeReq(val subSid: Long, val topSid: Long, val duration: Int)
    class Add2ndQueueAndChorusReq(val topSid: Long, val uid: Long, val duration: Int)
    class MicMuteReq(val uid: Long, val mute: Boolean)
    class ResponseLinkMicReq(val uid: Long, val topSid: Long, val accept: Boolean)
    class DisableUserTextReq(val topSid: Long, val subSid: Long, val disable: Boolean, val uid: Long, val json: ByteArray?)
    class QueryUserChatCtrlReq(val uid: Long, val topSid: Long, val subSid: Long)
    class ChangeMicStatusReq(val uid: Long, val disable: Boolean)
    class QueryUserInfoListReq(val topSid: Long, val uids: LongArray)
    class QueryBulletinReq(val topSid: Long, val subSid: Long)
    class InviteModChorusMicReq(val topSid: Long, val to: Long, val originator: Long)
    class CancelModChorusMicReq(val topSid: Long, val to: Long, val originator: Long)
    class QueryUserPermissionsReq(val topSid: Long, val uid: Long)
    class QuerySubChannelForbiddenListReq(val topSid: Long, val subSid: Long)
    class DisableSubChannelTextReq(val topSid: Long, val subSid: Long, val duration: Int)
    class QuerySubChannelAdminListReq(val topSid: Long, val uids: List<Long>)
    class SessAdminModChorusMicReq(val svrTs: Long, val isInvite: Boolean, val inviteeUid: Long, val topSid: Long,
                                   val verify: String?)
    class SendBroadcastTextReq(val context: String?, val serviceId: Long, val serviceName: String?,
                               val uids: LongArray?, val extend: Map<Int, String>?)
    class ChInfoUpdateReq(val topSid: Long, val subSid: Long, val info: HashMap<Short, ByteArray>?, val context: String?)
    class SendOneChatReq(val topSid: Long, val toUid: Long, val text: String?, val remark: String?)
    class QueryHistoryMessageTextReq(val topSid: Long, val subSid: Long)
    class HistoryMsgWithCountReq(val topSid: Long, val subSid: Long, val count: Int)
    class SendTextReq(val topSid: Long, val subSid: Long, val text: String?, val textStyle: Int, val textFlags: Int,
                      val extendInfo: SparseArray<ByteArray>?, val appExtendInfo: SparseArray<ByteArray>?)
}
