/*
 * Receives channel, session and service events as a YYHandler bound to a Looper and fans each one
 * out through dispatchEvent to every registered EventBus. Some handlers pass the received event on
 * unchanged, while others first copy its fields into an app-side object, as for text broadcast
 * results, operation results, channel props, text history, withdrawals, folder changes and joins.
 * Many handlers log and drop a null event. Others read its fields for the log and so need a
 * non-null one, and plain pass-through handlers forward null as it is. The listener list is shared
 * by registration, removal and dispatch, with no locking around it.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import app.event.VallaRexTextEventArgs;
import app.event.VallaRexTextResEventArgs;
import app.event.ChannelExtendedInfo;
import app.event.ChannelPacketList;
import app.event.ChannelPropsEventArgs;
import app.event.RequestOpResInChannelEventArgs;
import app.event.MicUpdateEventArgs;
import app.event.TextChatWithDrawEventArgs;

import channeldata.ChannelInfo2;
import channeldata.SubChannelRoler;
import channeldata.TextChatResult;

import event.AllChannelInfoEvent;
import event.BulletinUpdateEvent;
import event.ChannelRoleEvent;
import event.ChannelTextEnableEvent;
import event.ChannelVoiceEnableEvent;
import event.ChatEvent;
import event.CommonAuthBroadcastEvent;
import event.CurrentUserChangedEvent;
import event.DisableVoiceTextEvent;
import event.JoinTimeoutEvent;
import event.KickToSubChannelEvent;
import event.KickoffEvent;
import event.MicEvent;
import event.MicSyncEvent;
import event.MultiKickEvent;
import event.MultiKickNtfEvent;
import event.OnlineCountChangedEvent;
import event.OnlineUserChangedEvent;
import event.PageSubChannelInfoEvent;
import event.QueryBulletinEvent;
import event.QueryUserInfoEvent;
import event.ReceiveChatTextEvent;
import event.RolesChangedEvent;
import event.SendTextResultEvent;
import event.SubChAdminChangedEvent;
import event.SubChannelAdminListEvent;
import event.SubChannelForbiddenListEvent;
import event.SubChannelInfoEvent;
import event.TextEvent;
import event.TuoRenEvent;
import event.UserChatCtrlEvent;
import event.UserInfoPageListEvent;
import event.UserPermChangedEvent;
import event.UserPermissionsEvent;

import mic.MicStatusChangeEvent;

import sessevent.BulletinServiceEvent;
import sessevent.ChangeUserRoleEventArgs;
import sessevent.ChannelInfoEvent;
import sessevent.ChannelRolersEvent;
import sessevent.ChannelTextEvent;
import sessevent.CommonAuthEvent;
import sessevent.Event1;
import sessevent.GenericChannelEvent;
import sessevent.GenericEvent;
import sessevent.JoinEvent;
import sessevent.KickoffSubChannelEvent;
import sessevent.MicStatusSyncEvent;
import sessevent.MultiKickNotifyEvent;
import sessevent.OneChatAuthEvent;
import sessevent.OneChatEvent;
import sessevent.PageSubChInfoEvent;
import sessevent.PushChannelAdminEvent;
import sessevent.SessNotifyEvent;
import sessevent.SubChAdminListEvent;
import sessevent.SubChDisableInfoEvent;
import sessevent.SubChInfoEvent;
import sessevent.SvcEventA8;
import sessevent.UInfoEvent;
import sessevent.UInfoPageEvent;
import sessevent.UserInfoChangedEvent;
import sessevent.UserNotifyEvent;
import sessevent.UserPermEvent;
import sessevent.UserPermResEvent;

import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.yy.mobile.EventBus;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.mobile.YYHandler;
import com.bratevik.api.sess.SessEvent;
import com.bratevik.api.svc.SvcEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveHandler extends YYHandler {

    private static final String TAG = "LiveHandler";

    /**
     * Buses are kept in registration order; dispatchEvent walks this list directly with for-each,
     * so adding or removing a bus from inside onEvent can throw ConcurrentModificationException.
     */
    private final List<EventBus> listeners = new ArrayList<>();

    /**
     * Package-private, so only code in this package can create the handler.
     */
    LiveHandler(@NonNull Looper looper) {
        super(looper);
        listeners.clear();
        Logger.info(TAG,"LiveHandler created");
    }

    public void addListener(@NonNull EventBus bus) {
        // contains compares with equals, so registering an equal bus twice keeps one entry and
        // that bus receives each event once.
        if (!listeners.contains(bus)) {
            listeners.add(bus);
        }
    }

    public void removeListener(@NonNull EventBus bus) {
        // Removing an unregistered bus does nothing; because addListener blocks duplicates, one
        // remove takes the bus out completely.
        if (listeners.contains(bus)) {
            listeners.remove(bus);
        }
    }

    @MessageHandler(message = 8)
    public void onETSvcVallaRexTextRes(SvcEvent.ETSvcBroadcastTextByServiceRes broadcastTextRes) {
        // Logging happens before the null check; concatenating a null event prints "null" rather
        // than throwing.
        Logger.info(TAG,"onETSvcVallaRexTextRes et=" + broadcastTextRes);
        if (broadcastTextRes == null) {
            Logger.info(TAG,"onETSvcVallaRexTextRes  et is null");
            return;
        }

        VallaRexTextResEventArgs args;
        // Listeners receive VallaRexTextResEventArgs built from the uid, top sid, sid and
        // result code, not the SDK event itself.
        args = new VallaRexTextResEventArgs(
                broadcastTextRes.getMUid(),
                broadcastTextRes.getMTopSid(),
                broadcastTextRes.getMSid(),
                broadcastTextRes.getMRescode()
        );
        dispatchEvent(args);
    }

    public void onVallaRexText(SvcEvent.ETSvcVallaRexText broadcastText) {
        // Like the result handler, it logs before checking for null, then drops a null event.
        Logger.info(TAG,"onETSvcVallaRexText et=" + broadcastText);
        if (broadcastText == null) {
            Logger.info(TAG,"onETSvcVallaRexText  et is null");
            return;
        }
        VallaRexTextEventArgs args;
        // Listeners receive VallaRexTextEventArgs copied field by field from the SDK
        // event, including the sub and black sid lists.
        args = new VallaRexTextEventArgs(
                broadcastText.getMUid(),
                broadcastText.getMTopSid(),
                broadcastText.getMSid(),
                broadcastText.getMChat(),
                broadcastText.getMNick(),
                broadcastText.getMRolerMask(),
                broadcastText.getMExtInfo(),
                broadcastText.getMSubSids(),
                broadcastText.getMBlackSids()
        );
        dispatchEvent(args);
    }

    @MessageHandler(message = 20052)
    public void onRequestOperRes(SessEvent.ERequestOperRes requestOperRes) {
        // A null result is logged and dropped before any field is read.
        if (requestOperRes == null) {
            Logger.info(TAG,"onRequestOperRes et is null");
            return;
        }
        // mOperType is logged both raw and through toUnsignedLong, so an mOperType of -1 shows as
        // -1 and as 4294967295.
        Logger.info(TAG,"onRequestOperRes et.mResCode=" + requestOperRes.mResCode + ", toUnsignedLong(et.mOperType)=" + toUnsignedLong(requestOperRes.mOperType)
                + ", et.mOperType=" + requestOperRes.mOperType + ", et.mSubOperType=" + requestOperRes.getMSubOperType());
        // 操作类型 1 不向监听者分发
        if (requestOperRes.mOperType == 1) {
            return;
        }
        RequestOpResInChannelEventArgs args;
        // The constructor is positional: the event-level top sid, ASid and context come first,
        // then the payload's own top sid, sub sid, uid, operation type, sub type, result code,
        // props and message.
        args = new RequestOpResInChannelEventArgs(
                requestOperRes.getEventTopSid(),
                requestOperRes.getEventASid(),
                requestOperRes.getCtx(),
                requestOperRes.mTopSid,
                requestOperRes.getMSubSid(),
                requestOperRes.getMUid(),
                requestOperRes.mOperType,
                requestOperRes.getMSubOperType(),
                requestOperRes.mResCode,
                requestOperRes.getMProps(),
                requestOperRes.getMResMsg());
        dispatchEvent(args);
    }

    /**
     * The event must be non-null, because the log reads its fields first. Listeners receive it
     * wrapped in a MicUpdateEventArgs.
     */
    public void onUpdateMicList(MicStatusChangeEvent micStatusChangeEvent) {
        Logger.info(TAG,"[onUpdateMaixu]=>[micList] MicStatusChangeEventArgs et.micEvtType() = " + micStatusChangeEvent.micEvtType + " et.channelId = " + micStatusChangeEvent.channelId);

        dispatchEvent(new MicUpdateEventArgs(micStatusChangeEvent));
    }

    /**
     * The event must be non-null, because the log reads its fields first. Listeners receive it
     * wrapped in a MicUpdateEventArgs.
     */
    public void onUpdateMicSync(MicStatusSyncEvent micStatusSyncEvent) {
        Logger.info(TAG,"[onUpdateMaixu]=>[micList] MicStatusSyncEventArgs et.micEvtType() = " + micStatusSyncEvent.micEvtType + " micSync.channelId = " + micStatusSyncEvent.channelId);

        dispatchEvent(new MicUpdateEventArgs(micStatusSyncEvent));
    }

    /**
     * The log calls getSubChInfos().size(), so both the event and its list must be non-null; the
     * event itself is dispatched. onSubChInfo, onUInfo, onUInfoPage and onChannelInfo follow the
     * same pattern with their own lists.
     */
    public void onPageSubChInfo(PageSubChInfoEvent event) {
        Logger.info(TAG,"onPageSubChInfo length = " + event.getSubChInfos().size());
        dispatchEvent(event);
    }

    public void onSubChInfo(SubChInfoEvent event) {
        Logger.info(TAG,"onSubChInfo length = " + event.getSubChInfos().size());
        dispatchEvent(event);
    }

    /**
     * Unlike the list handlers above, this handler logs and drops a null event.
     */
    public void onSubChDisableInfo(SubChDisableInfoEvent event) {
        if (event == null) {
            Logger.info(TAG,"onSubChDisableInfo et is null");
            return;
        }
        dispatchEvent(event);
    }

    public void onUInfo(UInfoEvent event) {
        Logger.info(TAG,"onUInfo uinfos.size = " + event.getUInfos().size());
        dispatchEvent(event);
    }

    public void onUInfoPage(UInfoPageEvent event) {
        Logger.info(TAG,"onUInfoPage uinfos.size = " + event.getUInfos().size());
        dispatchEvent(event);
    }

    public void onChannelInfo(ChannelInfoEvent event) {
        Logger.info(TAG,"onChannelInfo  length = " + event.getChannelInfos().size());
        dispatchEvent(event);
    }

    /**
     * Every getter is read for the log before dispatch, so a null event throws
     * NullPointerException and reaches no listener.
     */
    public void onDisableVoiceText(DisableVoiceTextEvent event) {
        Logger.info(TAG,"onDisableVoiceText mTopSid = " + event.getTopSid() +
                        " mSubSid = " + event.getSubSid() +
                        " mUid = " + event.getUid() +
                        " mAdmin =" + event.getAdmin() +
                        " mType = " + event.getType() +
                        " mDisable = " + event.getDisable()
        );
        dispatchEvent(event);
    }

    /**
     * Null is logged and dropped; otherwise the kick details are logged and the same event object
     * goes to the listeners.
     */
    public void onKickoff(KickoffEvent event) {
        if (event == null) {
            Logger.info(TAG,"onETSessKickoff et=null");
            return;
        }
        Logger.info(TAG,"onETSessKickoff uid " + event.getUid()
                + " topSid " + event.getTopSid()
                + " sid " + event.getSid()
                + " amdin " + event.getAdmin()
                + " toCh " + event.getToCh()
                + " reason " + event.getReason()
                + " et.kickType " + event.getKickType()
                + " et.secs " + event.getSecs());
        dispatchEvent(event);
    }

    /**
     * A null event is dropped without any log line.
     */
    public void onEventA1(Event1 evt) {
        if (evt != null) {
            dispatchEvent(evt);
        }
    }

    /**
     * No null check: the log reads four getters, so the event must be non-null.
     */
    public void onSetChannelText(ChannelTextEvent event) {
        Logger.info(TAG, "onSetChannelText mTopSid = " + event.getTopSid() + " mSubSid = " + event.getSubSid() + " mAdmin =" + event.getAdmin() + " mStatus = " + event.getStatus());
        dispatchEvent(event);
    }

    /**
     * Forwarded with no check, so a null event reaches each bus's onEvent as null.
     */
    public void onChannelEvent3(GenericChannelEvent event) {
        dispatchEvent(event);
    }

    /**
     * A null admin list logs as size 0, but getTopSid is still called on the event, so the event
     * itself must be non-null.
     */
    public void onSubChAdminList(SubChAdminListEvent event) {
        Logger.info(TAG,"onSubChAdminList topSid = " + event.getTopSid() + " et.admin = " + (event.getAdmin() == null ? 0 : event.getAdmin().size()));
        dispatchEvent(event);
    }

    /**
     * 更新频道信息
     */
    public void onUpdateChInfo(SessEvent.EUpdateChInfo updateChInfo) {
        // Null is dropped; for a non-null event the log calls getMProps().toString(), so null
        // props throw before anything is dispatched.
        if (updateChInfo == null) {
            Logger.info(TAG,"onUpdateChInfo et=null");
            return;
        }
        Logger.info(TAG,"[EUpdateChInfo Response] => [ResCode] = " + updateChInfo.getMResCode()
                + ",[TopSid] = " + updateChInfo.getMTopSid()
                + ",[SubSid] = " + updateChInfo.getMSubSid()
                + ",[Updator] = " + updateChInfo.getMUpdator()
                + ",[Context] = " + updateChInfo.getCtx()
                + ",[mProps] = " + updateChInfo.getMProps().toString());
        ChannelPropsEventArgs args;
        // The args take the payload top sid together with the event ASid; the sub sid is logged
        // but not passed on.
        args = new ChannelPropsEventArgs(
                updateChInfo.getMTopSid(),
                updateChInfo.getEventASid(),
                updateChInfo.getCtx(),
                updateChInfo.getMResCode(),
                updateChInfo.getMUpdator(),
                updateChInfo.getMProps());
        dispatchEvent(args);
    }

    /**
     * Null is logged and dropped; otherwise the kick details are logged and the event passes
     * through unchanged.
     */
    public void onKickoffSubChannel(KickoffSubChannelEvent event) {
        if (event == null) {
            Logger.info(TAG,"onKickoffSubChannel et=null");
            return;
        }
        Logger.info(TAG,"onKickoffSubChannel mBeKicked " + event.getBeKicked()
                + " topSid " + event.getTopSid()
                + " subSid" + event.getSubSid()
                + " mAdmin " + event.getAdmin()
                + " toSubSid " + event.getToSubSid()
                + " reason " + event.getReason()
                + " et.secs " + event.getSecs());
        dispatchEvent(event);
    }

    /**
     * The log relies on the event's toString; the event itself is dispatched.
     */
    public void onJoinChannelTimeout(JoinTimeoutEvent event) {
        if (event == null) {
            Logger.info(TAG,"onJoinChannelTimeout et=null");
            return;
        }
        Logger.info(TAG,"ETReportTimeout called with: args = " + event);
        dispatchEvent(event);
    }

    public void onJoin(JoinEvent event) {
        if (event == null) {
            Logger.info(TAG,"onJoin et=null");
            return;
        }
        Logger.info(TAG,"[onJoin] mAsid: " + event.getAsid()
                + " mRootSid: " + event.getRootSid()
                + " subSid: " + event.getSubSid()
                + " getTopSid: " + event.getTopSid()
                + " getASid: " + event.getASid()
                + " isSuc: " + event.isSuc()
                + " errId: " + event.getErrId()
                + " mErrInfo: " + event.getErrInfo());
        JoinEvent joinEvent;
        // Listeners get a new JoinEvent built from the received one's fields, so they never hold
        // the object this handler was given. The constructor takes root sid, asid, context,
        // success flag, error id, extra, top sid, sub sid and error text, in that order.
        joinEvent = new JoinEvent(
                event.getRootSid(),
                event.getAsid(),
                event.getContext(),
                event.isSuc(),
                event.getErrId(),
                event.extra,
                event.getTopSid(),
                event.getSubSid(),
                event.getErrInfo());
        dispatchEvent(joinEvent);
    }

    @MessageHandler(message = 19)
    public void onSvcApLoginTimeoutEvent(SvcEvent.SvcApLoginTimeout et) {
        Logger.info(TAG, "receive SvcApLoginTimeout et=" + et);
        // A listener that throws is caught and logged here, but the loop in dispatchEvent stops at
        // it, so buses registered after it miss this event; a null event is dispatched as is.
        try {
            dispatchEvent(et);
        } catch (Exception e) {
            Logger.error(TAG, "receive SvcApLoginTimeout exception=" + e);
        }
    }

    /**
     * The entry line is logged before the null check, and a null event is then dropped.
     */
    public void onCommonAuthUnicast(CommonAuthEvent event) {
        Logger.info(TAG,"onCommonAuthUnicast");
        if (event == null) {
            Logger.info(TAG,"onUpdateUserPerm et is null");
            return;
        }
        dispatchEvent(event);
    }

    /**
     * Null is logged and dropped; a non-null kick event goes out unchanged.
     */
    public void onCurrentMultiKick(MultiKickEvent multiKickEvent) {
        if (multiKickEvent == null) {
            Logger.info(TAG,"onCurrentMultiKick kick=null");
            return;
        }
        dispatchEvent(multiKickEvent);
    }

    /**
     * No null check, so the image event, null or not, goes to every bus as it is.
     */
    public void onRecvImage(SessEvent.ERecvImg recvImg) {
        dispatchEvent(recvImg);
    }

    /**
     * A null chat is logged at warn level, not info, then dropped.
     */
    public void onOneChat(OneChatEvent chat) {
        if (chat == null) {
            Logger.warn(TAG,"onOneChat et=null");
            return;
        }
        Logger.info(TAG,"onOneChat et = " + chat + " mContext = " + chat.getContext());
        dispatchEvent(chat);
    }

    /**
     * No null check: the log reads three getters, so a null event throws before dispatch.
     */
    public void onOneChatAuth(OneChatAuthEvent auth) {
        Logger.info(TAG,"onOneChatAuth: to=" + auth.getTo() + ", reason=" + auth.getReason() + " ctx=" + auth.getContext());
        dispatchEvent(auth);
    }

    public void onCurrentMultiKickNotify(MultiKickNotifyEvent multiKickNotifyEvent) {
        if (multiKickNotifyEvent == null) {
            Logger.info(TAG,"onCurrentMultiKickNotify kickNtf=null");
            return;
        }
        Logger.info(TAG," onCurrentMultiKickNotify reason = " + multiKickNotifyEvent.getReason());
        dispatchEvent(multiKickNotifyEvent);
    }

    /**
     * Forwarded as is, with null included.
     */
    public void onUserNotify(UserNotifyEvent userNtfy) {
        dispatchEvent(userNtfy);
    }

    public void onUserInfoChanged(UserInfoChangedEvent userInfoChangedEvent) {
        if (userInfoChangedEvent == null) {
            Logger.info(TAG,"onUserInfoChanged et=null");
            return;
        }
        dispatchEvent(userInfoChangedEvent);
    }

    public void onPushChannelAdmin(PushChannelAdminEvent pushChannelAdminEvent) {
        // The size and toArray calls run only when info logging is on, so a null event or null
        // list throws only then. With info off, the event is dispatched unchecked, whether null or
        // not.
        if (Logger.isInfoEnabled()) {
            Logger.info(TAG,"onPushChannelAdmin updates size = " + pushChannelAdminEvent.getUpdates().size() + " remove = " + Arrays.toString(pushChannelAdminEvent.getRemove().toArray()));
        }
        dispatchEvent(pushChannelAdminEvent);
    }

    /**
     * The entry line is logged for every call, including null ones, before a null event is
     * dropped.
     */
    public void onUpdateUserPerm(UserPermEvent userPermEvent) {
        Logger.info(TAG, "onUpdateUserPerm...");
        if (userPermEvent == null) {
            Logger.info(TAG, "onUpdateUserPerm  et is null");
            return;
        }
        dispatchEvent(userPermEvent);
    }

    public void onUserPermRes(UserPermResEvent userPermResEvent) {
        Logger.info(TAG,"onGetUserPermRes...");
        if (userPermResEvent == null) {
            Logger.info(TAG,"onGetUserPermRes  et is null");
            return;
        }
        dispatchEvent(userPermResEvent);
    }

    /**
     * 频道文字历史聊天记录
     *
     * @param historyTextChatRes
     */
    public void onTextChatHistoryRes(SessEvent.ETSessHistoryTextChatRes historyTextChatRes) {
        // A null response is dropped; a non-null one is always answered with a ChannelPacketList,
        // even when its history is null or empty.
        if (historyTextChatRes == null) {
            Logger.info(TAG,"onGetTextChatHistoryRes ETSessHistoryTextChatRes=null");
            return;
        }
        // Raw list that stays empty when historyTexts is null or empty; the empty list is still
        // dispatched.
        List msgTextChatList = new ArrayList<>();
        List<?> historyTexts = historyTextChatRes.historyTexts;
        if (historyTexts != null && !historyTexts.isEmpty()) {
            // An element that is not a MsgTextChat throws ClassCastException here, and nothing is
            // dispatched.
            for (SessEvent.MsgTextChat textChat : historyTextChatRes.historyTexts) {
                ChannelPacketList.ChannelTextPacket packet;
                packet = new ChannelPacketList.ChannelTextPacket();
                // Each MsgTextChat becomes one packet in the same order: uid, sid, nick, text and
                // timestamp copy across, extInfo goes to props and extProps goes to extProps.
                packet.uid = textChat.uid;
                packet.sid = textChat.getSid();
                packet.setNick(textChat.getNickname());
                packet.text = textChat.text;
                packet.props = textChat.extInfo;
                packet.extProps = textChat.extProps;
                packet.timestamp = textChat.timestamp;
                msgTextChatList.add(packet);
            }
        }
        Logger.info(TAG,"onGetTextChatHistoryRes msgTextChatList.size = " + msgTextChatList.size());
        ChannelPacketList channelTextList;
        // Wraps the packets with the response's top sid, event ASid and context.
        channelTextList = new ChannelPacketList(
                historyTextChatRes.getTopSid(),
                historyTextChatRes.getEventASid(),
                historyTextChatRes.getCtx(),
                msgTextChatList
        );
        dispatchEvent(channelTextList);
    }

    /**
     * Forwarded as is, with null included.
     */
    public void onGenericEvent(GenericEvent genericEvent) {
        Logger.isDebugEnabled();
        dispatchEvent(genericEvent);
    }

    /**
     * A null withdrawal is logged and dropped.
     */
    public void onTextChatWithDraw(SessEvent.ETSessTextChatWithDraw withDraw) {
        if (withDraw == null) {
            Logger.info(TAG,"onTextChatWithDraw ETSessTextChatWithDraw=null");
            return;
        }
        TextChatWithDrawEventArgs args;
        // The args copy top sid, sub sid, uid, micro timestamp, uuid, reason and the reserved
        // field, in that order.
        args = new TextChatWithDrawEventArgs(
                withDraw.getTopSid(),
                withDraw.getSubSid(),
                withDraw.getUid(),
                withDraw.getMicroTimestamp(),
                withDraw.getUuid(),
                withDraw.getReason(),
                withDraw.getReserverd());
        dispatchEvent(args);
    }

    /**
     * Session notifications here and the A8 service event below pass through unchanged with no
     * null check.
     */
    public void onSessNotify(SessNotifyEvent event) {
        dispatchEvent(event);
    }

    public void onSvcEventA8(SvcEventA8 a8) {
        dispatchEvent(a8);
    }

    /**
     * 更新某用户角色通知
     */
    public void onUpdateChannelMember(ChangeUserRoleEventArgs changeUserRoleEvent) {
        // A null role change is logged and dropped before its fields are read for the log.
        if (changeUserRoleEvent == null) {
            Logger.info(TAG,"onUpdateChanelMember et=null");
            return;
        }

        Logger.info(TAG,"ETSessUpdateChanelMember mTopSid = " + changeUserRoleEvent.getTopSid() +
                " mSubSid = " + changeUserRoleEvent.getSubSid() +
                " mAdmin =" + changeUserRoleEvent.getAdmin() +
                " mUid = " + changeUserRoleEvent.getUid() +
                " mRoler = " + changeUserRoleEvent.getRoler() +
                " mOp = " + changeUserRoleEvent.getOp());
        dispatchEvent(changeUserRoleEvent);
    }

    /**
     * Null is dropped; otherwise the log reads five getters and the same event is dispatched.
     */
    public void onTuoRen(TuoRenEvent tuoRenEvent) {
        if (tuoRenEvent == null) {
            Logger.info(TAG,"onTuoRen et=null");
            return;
        }
        Logger.info(TAG,"[onTuoRen]  getTopSid = " + tuoRenEvent.getTopSid() +
                " getASid = " + tuoRenEvent.getASid() +
                " uid = " + tuoRenEvent.getUid() +
                " admin = " + tuoRenEvent.getAdmin() +
                " pid = " + tuoRenEvent.getPid());
        dispatchEvent(tuoRenEvent);
    }

    public void onBulletinUpdateResult(SvcEvent.ETSvcBulliteUpdateRes updateRes) {
        // Throwable is caught, so an error from the debug log or from a listener is logged instead
        // of escaping; a throwing listener still ends the loop, and later buses miss the event.
        try {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "onBulletinUpdateResult : " + updateRes);
            }
            dispatchEvent(updateRes);
        } catch (Throwable throwable) {
            Logger.error(TAG, throwable);
        }
    }

    public void onBulletinServiceRes(BulletinServiceEvent serviceRes) {
        // getTimestamp runs only with debug logging on, so a null result throws there only then
        // and the catch logs it; with debug off, a null is dispatched.
        try {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "onETSvcBulliteServiceRes timestamp " + serviceRes.getTimestamp() );
            }
            dispatchEvent(serviceRes);
        } catch (Throwable throwable) {
            Logger.error(TAG, throwable);
        }
    }

    public void onBulletinUpdateBroadcast(BulletinUpdateEvent updateEvent) {
        // Same guard as above: the timestamp is read only under debug logging, and anything thrown
        // is caught and logged.
        try {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "ETSvcBulliteUpdateBrocast timestamp " + updateEvent.getTimestamp() );
            }
            dispatchEvent(updateEvent);
        } catch (Throwable throwable) {
            Logger.error(TAG, throwable);
        }
    }

    /**
     * A null folder result is logged and dropped.
     */
    public void onChangeFolder(SessEvent.ETChangeFolderRes changeFolderResult) {
        if (changeFolderResult == null) {
            Logger.info(TAG,"ETChangeFolderRes et=null");
            return;
        }

        Logger.info(TAG,"[onChangeFolder]" +
                "  getTopSid = " + changeFolderResult.getEventTopSid() +
                " getASid = " + changeFolderResult.getEventASid() +
                " mSid = " + changeFolderResult.mSid +
                " mRes = " + changeFolderResult.mRes +
                " mBizErrCode = " + changeFolderResult.mBizErrCode +
                " mResMsg = " + changeFolderResult.mResMsg);

        ChannelExtendedInfo info;
        // Listeners get a ChannelExtendedInfo holding the event top sid, event ASid, context,
        // result, uid, sid, business error code and message; the received result object is not
        // dispatched.
        info = new ChannelExtendedInfo(
                changeFolderResult.getEventTopSid(),
                changeFolderResult.getEventASid(),
                changeFolderResult.getCtx(),
                changeFolderResult.mRes,
                changeFolderResult.getMUid(),
                changeFolderResult.mSid,
                changeFolderResult.mBizErrCode,
                changeFolderResult.mResMsg);

        dispatchEvent(info);
    }

    /**
     * Null is dropped; the log calls getRolers().size(), so a null roler list throws before
     * dispatch.
     */
    public void onChannelRolers(ChannelRolersEvent rolers) {
        if (rolers == null) {
            Logger.info(TAG,"onChannelRolers et=null");
            return;
        }

        Logger.info(TAG,"ETSessChannelRolers mTopSid =" + rolers.getTopSid() +
                " mUid = " + rolers.getUid() +
                " mRolers.size = " + rolers.getRolers().size());
        dispatchEvent(rolers);
    }

    // Answers and pushes of the channel service that listeners receive as they are.
    public void onOnlineCountChanged(OnlineCountChangedEvent event) { dispatchEvent(event); }
    public void onPageSubChannelInfo(PageSubChannelInfoEvent event) { dispatchEvent(event); }
    public void onSubChannelInfo(SubChannelInfoEvent event) { dispatchEvent(event); }
    public void onUserInfoPageList(UserInfoPageListEvent event) { dispatchEvent(event); }
    public void onMicSync(MicSyncEvent event) { dispatchEvent(event); }
    public void onAllChannelInfo(AllChannelInfoEvent event) { dispatchEvent(event); }
    public void onUserChatCtrl(UserChatCtrlEvent event) { dispatchEvent(event); }
    public void onQueryUserInfo(QueryUserInfoEvent event) { dispatchEvent(event); }
    public void onUserPermissions(UserPermissionsEvent event) { dispatchEvent(event); }
    public void onSubChannelForbiddenList(SubChannelForbiddenListEvent event) { dispatchEvent(event); }
    public void onSubChannelAdminList(SubChannelAdminListEvent event) { dispatchEvent(event); }
    public void onChatEvent(ChatEvent event) { dispatchEvent(event); }
    public void onReceiveChatText(ReceiveChatTextEvent event) { dispatchEvent(event); }
    public void onMicEvent(MicEvent event) { dispatchEvent(event); }
    public void onTextEvent(TextEvent event) { dispatchEvent(event); }
    public void onChannelTextEnable(ChannelTextEnableEvent event) { dispatchEvent(event); }
    public void onChannelVoiceEnable(ChannelVoiceEnableEvent event) { dispatchEvent(event); }
    public void onSendTextResult(SendTextResultEvent event) { dispatchEvent(event); }
    public void onMultiKickNtf(MultiKickNtfEvent event) { dispatchEvent(event); }
    public void onKickToSubChannel(KickToSubChannelEvent event) { dispatchEvent(event); }
    public void onSubChAdminChanged(SubChAdminChangedEvent event) { dispatchEvent(event); }
    public void onQueryBulletin(QueryBulletinEvent event) { dispatchEvent(event); }
    public void onCommonAuthBroadcast(CommonAuthBroadcastEvent event) { dispatchEvent(event); }
    public void onChannelRole(ChannelRoleEvent event) { dispatchEvent(event); }
    public void onOnlineUserChanged(OnlineUserChangedEvent event) { dispatchEvent(event); }
    public void onCurrentUserChanged(CurrentUserChangedEvent event) { dispatchEvent(event); }
    public void onUserPermChanged(UserPermChangedEvent event) { dispatchEvent(event); }
    public void onRolesChanged(RolesChangedEvent event) { dispatchEvent(event); }

    /**
     * Calls onEvent on each registered bus in registration order on the calling thread. With no
     * listeners the event is discarded, and an exception from one bus stops delivery to the rest
     * and propagates to the handler method.
     */
    private void dispatchEvent(Object event) {
        for (EventBus bus : listeners) {
            bus.onEvent(event);
        }
    }

    /**
     * 将 int 视为无符号数转换为 long
     */
    static long toUnsignedLong(int value) {
        long result = value;
        // Only positive values return unchanged; zero and negatives are masked to their low 32
        // bits, so 0 stays 0, -1 becomes 4294967295 and Integer.MIN_VALUE becomes 2147483648.
        if (value > 0) {
            return result;
        }
        return result & 0xFFFFFFFFL;
    }

    /**
     * Returns a new ArrayList, empty for a null input, holding one SubChannelRoler per element
     * built from its mSubSid and mRoler; a null element throws NullPointerException.
     */
    public static List<SubChannelRoler> toRolerList(List<SessEvent.SubChannelRoler> rolers) {
        List<SubChannelRoler> rolerList;
        rolerList = new ArrayList<>();
        if (rolers != null) {
            for (SessEvent.SubChannelRoler r : rolers) {
                rolerList.add(new SubChannelRoler(r.mSubSid, r.mRoler));
            }
        }
        return rolerList;
    }

    /**
     * Builds the same list as toRolerList, by the same steps.
     */
    public static List<SubChannelRoler> toRolerListDup(List<SessEvent.SubChannelRoler> rolers) {
        List<SubChannelRoler> rolerList;
        rolerList = new ArrayList<>();
        if (rolers != null) {
            for (SessEvent.SubChannelRoler r : rolers) {
                rolerList.add(new SubChannelRoler(r.mSubSid, r.mRoler));
            }
        }
        return rolerList;
    }

    /**
     * Each key-value entry becomes a ChannelInfo2 built from its strVal alone; the array must be
     * non-null, and a null entry throws.
     */
    private List<ChannelInfo2> toChannelInfoList(@NonNull SessEvent.ChInfoKeyVal[] chInfos) {
        List<ChannelInfo2> infoList;
        infoList = new ArrayList<>();
        for (SessEvent.ChInfoKeyVal chInfo : chInfos) {
            infoList.add(new ChannelInfo2(chInfo.strVal));
        }
        return infoList;
    }

    private TextChatResult toTextChatResult(SessEvent.TextChatSvcResultResProps event) {
        TextChatResult result;
        // A null event yields a result over an empty SparseArray, so the caller always gets a
        // non-null TextChatResult.
        if (event != null) {
            result = new TextChatResult(
                    event.getStrVal()
            );
        } else {
            result = new TextChatResult(
                new SparseArray<>()
            );
        }
        return result;
    }
}
