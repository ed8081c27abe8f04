// Stand-in for the live SDK's channel service (outside code): the handlers its four APIs push
// channel events to.
package eventhandler

import com.bratevik.api.sess.SessEvent
import com.bratevik.api.svc.SvcEvent
import event.*
import tv.athena.live.channel.api.JoinResult

interface IChatEventHandler {
    fun onChatEvent(eventArgs: ChatEvent)
    fun onReceiveChatTextEvent(chatTextEvent: ReceiveChatTextEvent)
}

interface IMicEventHandler {
    fun onMicEvent(eventArgs: MicEvent)
}

interface IPublicTextEventHandler {
    fun onTextEvent(et: TextEvent)
    fun onChannelTextEnableEvent(textChatState: ChannelTextEnableEvent)
    fun onChannelVoiceEnableEvent(channelVoiceEnableEvent: ChannelVoiceEnableEvent)
    fun onDisableVoiceTextEvent(disableVoiceTextEvent: DisableVoiceTextEvent)
    fun onSendTextResultEvent(sendTextEvent: SendTextResultEvent)
    fun onGetTextChatHistoryRes(historyRes: SessEvent.ETSessHistoryTextChatRes)
}

interface IChannelEventHandler {
    fun onMultiKickEvent(eventArgs: MultiKickEvent)
    fun onJoinChannelResultEvent(joinChannelResultEvent: JoinResult)
    fun onMultiKickNtfEvent(multiKickNtfEvent: MultiKickNtfEvent)
    fun onKickToSubChannelEvent(kickToSubChannelEvent: KickToSubChannelEvent)
    fun onOnlineCountChangedEvent(onlineCountChangeEvent: OnlineCountChangedEvent)
    fun onSubChAdminChangedEvent(subChAdminChangedEvent: SubChAdminChangedEvent)
    fun onBulletinUpdateResult(updateRes: SvcEvent.ETSvcBulliteUpdateRes)
    fun onSubChannelInfoEvent(subChannelInfoEvent: SubChannelInfoEvent)
    fun onQueryBulletinEvent(eventArgs: QueryBulletinEvent)
    fun onBulletinUpdateEvent(updateEvent: BulletinUpdateEvent)
    fun onETSvcVallaRexText(eventargs: SvcEvent.ETSvcVallaRexText)
    fun onQueryUserInfoEvent(eventArgs: QueryUserInfoEvent)
    fun onTuoRenEvent(tuoRenEvent: TuoRenEvent)
    fun onUpdateChInfoFailEvent(channelInforEvent: SessEvent.EUpdateChInfo)
    fun onKickoffEvent(kickoffEvent: KickoffEvent)
    fun onCommonAuthBroadcast(commonAuthBroadcastEvent: CommonAuthBroadcastEvent)
    fun onChannelRoleEvent(roleEvent: ChannelRoleEvent)
    fun onERecvImg(eRecvImg: SessEvent.ERecvImg)
    fun onOnlineUserChangedEvent(onlineUserChangeList: OnlineUserChangedEvent)
    fun onCurrentUserChangedEvent(currentUser: CurrentUserChangedEvent)
    fun onUserPermChangedEvent(userPermChangedEvent: UserPermChangedEvent)
    fun onRolesChangedEvent(rolesChangedEvent: RolesChangedEvent)
}
