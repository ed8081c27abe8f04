package com.yy.mobile.sdkwrapper.valrelin;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.EventBus;
import com.yy.mobile.annotation.ImplementationInfo;
import com.bratevik.api.base.ProtoReq;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @des 协议处理
 */
@ImplementationInfo(implClassName = "ProtocolProcessor", pluginName = "ycloud")
public interface IProtocolProcessor {

    void initialize();

    /**
     * Takes a non-null EventBus, as do addBus and removeBus below.
     */
    void initEventHandler(@NonNull EventBus eventBus);

    void addBus(@NonNull EventBus eventBus);


    void removeBus(@NonNull EventBus eventBus);

    void release();

    /**
     * topIds is annotated non-null, so pass an empty array rather than null when there are no ids.
     */
    void queryUserStruct(long uid, @NonNull long[] topIds);


    void processMicInvited(long topId, long subId, boolean accept);


    void changeMicStatus(long topId, boolean mute);

    void changeMicMute(long uid, boolean mute);


    /**
     * Returns an int result, unlike most request methods here, which return void.
     */
    int add2TopFirstReq(long topId, long subid, int speed);

    /**
     * Short join form with no reserve0, quality or appQualityInfo. Extra data is keyed by int in
     * the SparseArray.
     */
    void join(long topSid, long subSid, SparseArray<byte[]> extendInfo);

    /**
     * Full join form. Here reserve0 comes first and topSid second, so arguments shift when moving
     * between the two overloads.
     */
    void join(long reserve0, long topSid, SparseArray<byte[]> extendInfo, int quality, byte[] appQualityInfo);

    void leave();

    /**
     * json is passed as raw bytes, not as a String.
     */
    void forbitUser(long timeStamp, long topSid, long subSid, boolean needForbidPublicMsg, byte[] json);

    void kickUserToTopChannel(long topSid, int forbitTime, String reserve);
    /**
     * 增加2、3麦请求。
     */
    void requestAdd2ndQueueAndChorus(long reserve0, long sid, int newTeamFlag);


    void subscribeService(int[] serviceIdxs, boolean register);

    void sendSessRequest(ProtoReq req);

    void sendSvcRequest(ProtoReq req);

    public void sendMessageWithExtendInfo(ChannelMessage.ExtendMessageInfo extendInfo, String msg, String nickName);

    public void reqSendBroadcastText(String msg, long broadcastCode, String nickName, long[] receiveTopSid, @Nullable Map<Integer, String> keysAndValues);

    public void reqPrivateChat(long reserve0, long hisUid, String msg, String userName);

    void subscribeOnlineStatChangeEvent(long topSid, boolean needForbidPublicMsg);

    void directKickUserOff(long subSid, int forbitTime, String reserve);


    /**
     * 请求频道公告
     */
    void reqBulletin(long uid, long subSid);


    /**
     * 请求子频道禁言列表
     */
    void reqSubChannelForbiddenList(long sessParam, long subSid);

    /**
     * 请求子频道的管理员列表
     */
    void reqSubChannelAdminList(long sid, long subSid);

    void reqSessAdminModChorusMic(long sid, boolean accept, long subSid, long uid, String nick);


    /**
     * 改变频道麦上麦下
     */
    void changeMicUser(long uid, boolean isSpeaking);

    /**
     * 频道中用户权限设定
     */
    void changeUserRole(long sid, long subSid, long uid, int role, int permission);

    /**
     * 改变子频道信息
     */
    void changeSubChannel(long sessParam, long subSid, String subChannelInfo);

    /**
     * 用户权限查询
     */
    void reqUserPermissions(long sid, long subSid);

    /**
     * 通知麦上用户请上麦或者下麦
     */
    void changeMicUserByAdmin(long sid, long uid, boolean isSpeaking);

    /**
     * 通知麦上用户请上麦或者下麦
     */
    void changeMicUserByAdmin(long sid, long uid, boolean isSpeaking, String originData);

    /**
     * 查询用户的禁言信息
     *
     */
    void queryUserForbidden(long sid, long subSid, long uid);

    /** 请求禁聊列表 */
    void reqForbitText(long param, long sid, int maxMsgRequired);

    /** 请求频道信息 */
    void requestChInfoReq(long param, long sid, HashMap<Short, byte[]> required, String fileName);

    /** 按位置请求子频道用户信息 */
    void requestSubChannelUserStructByPos(long param, long sid, int count);

    /** 请求子频道信息 */
    void requestSubChannelInfo(long param, long sid);

    /** 获取在线人数 */
    void requestOnlineCount(long size);

    /** 请求最新的历史消息 */
    void requestHistoryMsg(long count, long required);

    /** 请求历史消息列表 */
    void requestHistoryMsgWithCount(long param, long sid, int count);

    /** 请求子频道列表 */
    void requestPageSubChannelInfo(long extendInfo, int req, HashMap<String, String> info);

    /** 请求channel info */
    void requestChannelInfo(long param);

    long getSid();

    long getSubSid();

    void reqMicInvited(long topSid, long subSid, long instid, boolean reject);

    /**
     * 麦序
     */
    int requestMicList(long subChannelId);

    /**
     * Nested holder so callers reach the implementation through the interface without naming
     * ProtocolProcessor.
     */
    class ProtocolProcessorProvider {

        public static IProtocolProcessor getInstance() {
            // Returns the static ProtocolProcessor.INSTANCE field, so all callers share one
            // object.
            return ProtocolProcessor.INSTANCE;
        }

    }

}
