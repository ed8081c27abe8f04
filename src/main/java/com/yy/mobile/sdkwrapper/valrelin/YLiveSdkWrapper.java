/*
 * Declares the channel operations the app calls on the live SDK: setup and event-bus wiring,
 * joining and leaving channels, mic and role changes, chat and broadcast sending, and channel,
 * user and history queries. Holder.get hands out ProtocolProcessor.INSTANCE, the class the
 * ImplementationInfo annotation names. ServiceProtocol.DataHub and ServiceProvider return that
 * same object as a ServiceProtocol, so one instance serves both interfaces, and channel calls and
 * service-group calls reach the same processor.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.EventBus;
import com.yy.mobile.annotation.ImplementationInfo;
import com.bratevik.api.base.ProtoReq;

import chat.TextChatReq;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @des 协议处理
 */
@ImplementationInfo(implClassName = "ProtocolProcessor", pluginName = "ycloud")
public interface YLiveSdkWrapper {

    void initialize();

    /**
     * The bus must not be null, per its annotation, as with addBus and removeBus below.
     */
    void initEventHandler(@NonNull EventBus eventBus);

    void addBus(@NonNull EventBus eventBus);


    void removeBus(@NonNull EventBus eventBus);

    void release();

    /**
     * uids is annotated non-null, so pass an empty array rather than null when there are no ids.
     */
    void queryUserStruct(long topSid, @NonNull long[] uids);


    void processMicInvited(long uid, long topSid, boolean accept);


    void changeMicStatus(long uid, boolean disable);

    void changeMicMute(long uid, boolean mute);


    int add2TopFirstReq(long topSid, long subSid, int duration);

    /**
     * extendInfo is an Android SparseArray, so its byte-array entries are keyed by int rather than
     * boxed Integer.
     */
    void join(long topSid, long subSid, SparseArray<byte[]> extendInfo);

    /**
     * Full join form: the same ids as the short one, then the join flag and root-sid bytes.
     */
    void join(long topSid, long subSid, SparseArray<byte[]> extendInfo, int flag, byte[] rootSidandSubSid);

    void leave();

    void forbitUser(long uid, long topSid, long subSid, boolean bForbitText, byte[] json);

    void kickUserToTopChannel(long uid, int duration, String reason);
    /**
     * 增加2、3麦请求。
     */
    void requestAdd2ndQueueAndChorus(long topSid, long uid, int duration);


    /**
     * One boolean covers the whole appids array, so a single call either subscribes or
     * unsubscribes every listed id; mixing the two needs separate calls.
     */
    void subscribeService(int[] appids, boolean subscribe);

    void sendSessRequest(ProtoReq req);

    void sendSvcRequest(ProtoReq req);

    public void sendMessageWithExtendInfo(TextChatReq textChatReq, String prefix, String extend);

    /**
     * Only keysAndValues is marked nullable, so null is allowed there; broadCastUids carries no
     * such mark.
     */
    public void reqSendBroadcastText(String context, long serviceId, String serviceName, long[] broadCastUids, @Nullable Map<Integer, String> keysAndValues);

    public void reqPrivateChat(long toUid, long topSid, String context, String remark);

    /**
     * The same call both subscribes and unsubscribes for topSid, chosen by the flag.
     */
    void subscribeOnlineStatChangeEvent(long topSid, boolean subscribe);

    void directKickUserOff(long uid, int duration, String reason);


    /**
     * 请求频道公告
     */
    void reqBulletin(long topSid, long subSid);


    /**
     * 请求子频道禁言列表
     */
    void reqSubChannelForbiddenList(long topSid, long subSid);

    /**
     * 请求子频道的管理员列表
     */
    void reqSubChannelAdminList(long topSid, long subSid);

    void reqSessAdminModChorusMic(long svrTs, boolean isInvite, long inviteeUid, long topSid, String verify);


    /**
     * 改变频道麦上麦下
     */
    void changeMicUser(long uid, boolean isAdd);

    /**
     * 频道中用户权限设定
     */
    void changeUserRole(long uid, long topSid, long subSid, int originRole, int targetRole);

    /**
     * 改变子频道信息
     */
    void changeSubChannel(long topSid, long subSid, String tag);

    /**
     * 用户权限查询
     */
    void reqUserPermissions(long topSid, long to);

    /**
     * 通知麦上用户请上麦或者下麦
     */
    void changeMicUserByAdmin(long uid, long topSid, boolean isAdd);

    /**
     * 通知麦上用户请上麦或者下麦
     */
    void changeMicUserByAdmin(long uid, long topSid, boolean isAdd, String srcFrom);

    /**
     * 查询用户的禁言信息
     *
     */
    void queryUserForbidden(long uid, long topSid, long subSid);

    /** 请求禁聊列表 */
    void reqForbitText(long topSid, long subSid, int duration);

    /** 请求频道信息 */
    void requestChInfoReq(long topSid, long subSid, HashMap<Short, byte[]> channelInfo, String context);

    /** 按位置请求子频道用户信息 */
    void requestSubChannelUserStructByPos(long topSid, long subSid, int pos);

    /** 请求子频道信息 */
    void requestSubChannelInfo(long topSid, long subSid);

    /** 获取在线人数 */
    void requestOnlineCount(long topSid);

    /** 请求最新的历史消息 */
    void requestHistoryMsg(long topSid, long subSid);

    /** 请求历史消息列表 */
    void requestHistoryMsgWithCount(long topSid, long subSid, int count);

    /** 请求子频道列表 */
    void requestPageSubChannelInfo(long topSid, int page, HashMap<String, String> extend);

    /** 请求channel info */
    void requestChannelInfo(long topSid);

    long getSid();

    long getSubSid();

    void reqMicInvited(long to, long originator, long topSid, boolean invite);

    /**
     * 麦序
     */
    int requestMicList(long topSid);

    /**
     * As a class nested in an interface, Holder is implicitly public and static, so callers reach
     * it as YLiveSdkWrapper.Holder.get() without any instance.
     */
    class Holder {

        public static YLiveSdkWrapper get() {
            // Every call returns the same INSTANCE, so all callers share one processor and
            // whatever it holds, including the ids getSid and getSubSid report.
            return ProtocolProcessor.INSTANCE;
        }

    }

}
