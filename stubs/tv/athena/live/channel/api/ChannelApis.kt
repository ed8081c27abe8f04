// Stand-in for the live SDK's channel service (outside code): its channel, mic, chat and
// public-text APIs and the result of a join.
package tv.athena.live.channel.api

import callback.RequestCallback
import com.bratevik.api.sess.SessEvent
import event.*
import eventhandler.*
import request.ChannelRequests.*
import sessevent.JoinEvent

typealias OperCallback = RequestCallback<SessEvent.ERequestOperRes>

/** Exactly one of the three results is set; fromOperator names who asked for the join. */
class JoinResult(val joinRes: JoinEvent? = null, val kickoffRes: MultiKickEvent? = null,
                 val timeoutRes: JoinTimeoutEvent? = null, val fromOperator: String? = null)

/** The channel the user is in; 0 ids when in none. */
class CurrentChannel(@JvmField val topSid: Long, @JvmField val subSid: Long)

interface IChannelApi {
    fun addEventHandler(handler: IChannelEventHandler)
    fun removeEventHandler(handler: IChannelEventHandler)
    fun join(req: JoinReq, callback: RequestCallback<JoinResult>)
    fun leave()
    val currentChannel: CurrentChannel
    fun changeUserRolesAndPerm(req: ChangeUserRoleReq, callback: OperCallback)
    fun directKickOff(req: DirectKickOffReq, callback: OperCallback)
    fun kickToTopChannel(req: KickToTopChannelReq, callback: OperCallback)
    fun queryAllChannelInfo(req: QueryAllChannelInfoReq, callback: RequestCallback<AllChannelInfoEvent>)
    fun queryOnlineCount(req: QueryOnlineCountReq, callback: RequestCallback<OnlineCountChangedEvent>)
    fun queryPageSubChannelInfo(req: QueryPageSubChannelInfoReq, callback: RequestCallback<PageSubChannelInfoEvent>)
    fun querySubChannelAdminList(req: QuerySubChannelAdminListReq, callback: RequestCallback<SubChannelAdminListEvent>)
    fun queryUserInfoList(req: QueryUserInfoListReq, callback: RequestCallback<QueryUserInfoEvent>)
    fun queryUserInfoPageList(req: QueryUserInfoPageListReq, callback: RequestCallback<UserInfoPageListEvent>)
    fun queryUserPermissions(req: QueryUserPermissionsReq, callback: RequestCallback<UserPermissionsEvent>)
    fun querySubChannelInfo(req: QuerySubChannelInfoReq, callback: RequestCallback<SubChannelInfoEvent>)
    fun changeSubChannel(req: ChangeSubChannelReq, callback: RequestCallback<SessEvent.ETChangeFolderRes>)
    fun requestSessAdminModChorusMic(req: SessAdminModChorusMicReq, callback: OperCallback)
    fun requestChInfoUpdate(req: ChInfoUpdateReq)
    fun requestSendBroadcastText(req: SendBroadcastTextReq)
    fun subSessBroadcastReq(req: SubSessBroadcastReq)
    fun subSvcBroadcastReq(req: SubSvcBroadcastReq)
    fun queryBulletin(req: QueryBulletinReq)
}

interface IMicApi {
    fun addEventHandler(handler: IMicEventHandler)
    fun removeEventHandler(handler: IMicEventHandler)
    fun joinMic(req: JoinMicReq, callback: OperCallback)
    fun leaveMic(req: LeaveMicReq, callback: OperCallback)
    fun dragOnMic(req: DragOnMicReq, callback: OperCallback)
    fun kickOffMic(req: KickOffMicReq, callback: OperCallback)
    fun setTopQueueTime(req: SetTopQueueTimeReq, callback: OperCallback)
    fun add2ndQueueAndChorusReq(req: Add2ndQueueAndChorusReq, callback: OperCallback)
    fun micMute(req: MicMuteReq, callback: OperCallback)
    fun responseLinkMicReq(req: ResponseLinkMicReq, callback: OperCallback)
    fun changeMicStatus(req: ChangeMicStatusReq, callback: OperCallback)
    fun inviteModChorusMic(req: InviteModChorusMicReq, callback: OperCallback)
    fun cancelModChorusMic(req: CancelModChorusMicReq, callback: OperCallback)
    fun queryMicList(req: QueryMicListReq, callback: RequestCallback<MicSyncEvent>)
}

interface IChatApi {
    fun addEventHandler(handler: IChatEventHandler)
    fun removeEventHandler(handler: IChatEventHandler)
    fun sendOneChat(req: SendOneChatReq)
}

interface IPublicTextApi {
    fun addEventHandler(handler: IPublicTextEventHandler)
    fun removeEventHandler(handler: IPublicTextEventHandler)
    fun sendText(req: SendTextReq)
    fun disableUserText(req: DisableUserTextReq, callback: OperCallback)
    fun disableSubChannelText(req: DisableSubChannelTextReq, callback: OperCallback)
    fun queryPermOfUserChatCtrl(req: QueryUserChatCtrlReq, callback: RequestCallback<UserChatCtrlEvent>)
    fun querySubChannelForbiddenList(req: QuerySubChannelForbiddenListReq,
                                     callback: RequestCallback<SubChannelForbiddenListEvent>)
    fun queryHistoryMessageText(req: QueryHistoryMessageTextReq)
    fun requestHistoryMsgWithCount(req: HistoryMsgWithCountReq)
}
