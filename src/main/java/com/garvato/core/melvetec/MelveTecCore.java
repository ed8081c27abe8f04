package com.garvato.core.melvetec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.yy.mobile.annotation.ImplementationInfo;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 手机直播相关
 */
@ImplementationInfo(implClassName = "MelveTecCoreImpl", pluginName = "livebasebiz")
public interface MelveTecCore {

    /**
     * These codes match the cType values noted on MelveTecInfo: 0 ordinary, 1 new channel bound,
     * 2 star group. Keep both in step.
     */
    int CHANNEL_TYPE_NORMAL = 0;
    int CHANNEL_TYPE_IS_NEW_CREATE_AND_BIND = 1;
    int CHANNEL_TYPE_IS_STAR_LEVEL = 2;

    /**
     * MelveTecInfo.reset() does not clear programId, recordFlag or liveStartTime, so those
     * fields can still show earlier values after a reset.
     */
    MelveTecInfo getCurrentMelveTecInfo();

    void showAnchorAuthResult(Activity activity, int callBackRes);

    long getCurrentOnlineCount();

    void isNeedRecord(String programid);

    void resetCoreMessage();

    /**
     * 是否关闭当等控制条
     *
     * @param hide
     */
    void setShowControlBar(boolean hide);

    boolean checkRecordAuth();

    boolean checkCameraAuth();

    void setReplayTotalTime(long time);

    /**
     * 设置当前观看回放的在线人数
     *
     * @param audienceCount
     */
    void setReplayCurrentAudienceInfo(long audienceCount);

    /**
     * 设置当前正在播放的弹幕
     *
     * @param commentInfo
     */
    void setReplayCurrentTanmuInfo(long timePoint, MelveTecTanmuInfo commentInfo);

    void setReplayCurrentBallotInfo(long voteid, long smallId, int voteType);

    void updateBallotNum(long totalVote);

    Flowable<MelveTecProtocol.GetBs2TokenRsp> getBs2TokenReq(String name);

    /**
     * 停止直播
     */
    void notifyStopCurrentLive();

    /**
     * 设置
     */
    void setMoblieLiveQuickPlay(String channelName);

    String getMoblieLiveQuickPlay();

    /**
     * 是否前置摄像头
     */
    boolean isCameraFront();

    /**
     * 设置摄像头
     */
    void setCameraFront(boolean cameraFront);

    /**
     * 当前是否是强制竖频道
     */
    boolean getMelveTecIsGreenChannleMode();

    /**
     * 设置定制直播间
     */
    void setMoblieLiveGreenChannleMode(boolean isGreenChannleMode);


	/*
     *
	 * PK观众席 大主播位置 +1 2 3 小主播位置 1 2 3
	 *
	 */

    LianmaiMediaInfo.LianmaiVideoViewSite getLianmaiMediaVideoViewSite();

    void setLianmaiMediaVideoViewSite(LianmaiMediaInfo.LianmaiVideoViewSite lianmaiVideoViewSite);

    //### mobile live method start ###

	/* 设置当前进入的直播间的类型 */

    void setMelveTecType(MelveTecType type);

    /* 获取当前进入的直播间是否为视频或音频类型调用的时候，最好对音视频直播类型来判断 */
    MelveTecType getMelveTecType();

    /* 调用setMelveTecType时有效，仅音频直播或视频直播时返回真 */
    boolean isLoginUserMelveTec();

    /* 音视频参数相关的传递参数 赋值在 intent 中 */
    void setMelveTecParameter(Bundle intent);

    /**
     * This getter reads back what setMelveTecParameter takes, but the two names are spelled
     * differently, so a text search for one misses the other.
     */
    Bundle getMelveTecParamerer();

    /* 由主播进入手机直播间之前赋值，包括登录人也是主播的情况 */
    void setMelveTecProgramId(String sitegourl);

    /* 由主播进入手机直播间之前赋值，包括登录人也是主播的情况 ,如果是观众不用设置 */
    void setMelveTecAnchorUid(long anchorUid);

    void setMelveTecAuthCid(long authCid);

    /* 判断当前登录用户是不是音视频正在直播的直播间的主播，调用 setMelveTecPrgoramId 赋值后有效 */
    boolean isLoginUserMelveTec(boolean isloadHeader);

    /* 判断当前登录用户是不是爱频道的直播间的用户 */
    boolean isLoginUserLoveLive();

    /* 设置当前登录用户是不是爱频道的直播间的用户 */
    void setLoginUserLoveLive(boolean isLoginUserPCLive);

    /* 当前直播间是否开始了直播 */
    boolean getMelveTecState();

    /* 直播间是否预览模式 */
    boolean getMelveTecIsPreviewMode();

    void setMelveTecIsPreviewMode(boolean isPreviewMode);

    /* 直播间预览是否成功 */
    boolean isMelveTecPreviewSucceed();

    /* 设置当前直播间的直播状态 */
    void setMelveTecState(boolean state);

    /* 直播间标题是否可以被修改 */
    boolean getMelveTecTitleEditable();

    /* 设置直播间标题是否可以被修改 */
    void setMelveTecTitleEditable(boolean editable);

    /* 设置视频直播间或音频直播间的标题 */
    void setMelveTecTitle(String title);

    /**
     * 登录帐号是否允许发言
     */
    boolean getCanSendMessage();

    int getLeftSendMessageEnableTime();

    boolean getCanManageDanmaku();

    /* 设置消息编辑框的模式 */
    void setMelveTecEditMode(EditTextMode code);

    /* 获取消息编辑框的模式 */
    EditTextMode getMelveTecEditMode();

    /* 退出到个人资料卡之前的缓存，在直播间初始化时清楚 */
    void setMelveTecCachedVideoScreenshot(Bitmap bitmap);

    Bitmap getMelveTecCachedVideoScreenshot();

    void setMelveTecCachedVideoScreenshotNull();

    /* 获得直播间当前处于的直播方式的增量时间，比如推流直播时每次推流开始到停止为一个增量 */
    void initLastTime();

    // ### mobile live method end ###

    /**
     * 显示个人资料卡
     *
     * @param personPager 个人信息
     */
    void showPersonPagerInMelveTec(long personPager, int fromType);

    /* 停止直播以查看个人资料 */
    void stopMelveTecToViewProfile();

    /**
     * Overloaded with a variant that also takes a time string.
     */
    void getReplayInfos(String programId);

    void getReplayInfos(String programId, String time);

    void cleanAllReplayInfo(String programId);

    GiftFunctionOnOrOffMode getMelveTecGiftFunctionOnOrOffMode();

    GiftAnimationFunctionOnOrOffMode getMelveTecGiftAnimationFunctionOnOrOffMode();

    /**
     * Takes a list of programId strings in one call.
     */
    void deleteMelveTecReplayHistories(List<String> programId);

    void addLocalLike();

    void replayPlayOrPause(boolean canPlay);

    String getPricyUrl();

    String getPricyBtnName();

    void queryLiveSetRecordReq(String programId);

    void resetVirtualAudienceIntervel();

    void getReplayNum(long uid);

    void anchorQueryPredict();

    void anchorStartPredict(long anchorUid, String programId);

    void anchorAbandonPredict(long anchorUid);

    Flowable<String> uploadPhoto(MelveTecPhoto photo);

    Flowable<MelveTecProtocol.AnchorChangeInfoRsp> chaneAnchorInfoRequest(boolean train, String desc, String photo);

    void queryAnchorScreenshotRequest(String programId);

    public void queryRecentLive();

    int getOpenLiveMode();

    void setOpenLiveMode(int flag);

    void setSharedInPreview(boolean flag);

    boolean getSharedInPreview();

    void querySingerIsGoldSingerReq(long uid);

    void requestVirtualUserList(long channelId);

    long getVirtualUserCount();

    List<Long> getVirtualUserList();

    void requestSendHeart(long channelId, long subChannelId);

    void requestLiveShowStatus(long subSid);

    void queryUserReplayList(long uid, int tcId, int page, int pageSize);

    /**
     * The argument order differs between overloads. Four arguments such as (id, 1, 20, 0) bind to
     * the uid, tcId, page, pageSize form above, so 1 is read as tcId, not page. This five-argument
     * form and the three-argument one below take subSid, page, pageSize first.
     */
    void queryUserReplayList(long subSid, int page, int pageSize, int sType, boolean refresh);

    void requestChannelShareTips();

    void requestChannelShareTipsParam();

    void requestMobileSwitch(String businessId);

    /**
     * 如果需要录制，补一个定制加急截屏
     * @param anchorSid
     */
    void requestTape(String anchorSid,int fansCount);

    /**
     * @param anchorSid anchor sid
     */
    void requestTapeFansCount(final String anchorSid);

    void getUserLiveContext();

    /**
     * 查询主播录制的直播列表
     *
     * @param subSid
     * @param page
     */
    void queryUserReplayList(long subSid, int page, int pageSize);

    /**
     * 查询直播返回的主播手机sid
     *
     * @param sid
     */
    void getChannelIdByUidReq(long sid);

    /**
     * 查询评级
     * @param subSid
     * @param fromChannel
     */
    void quereFindLiveRecordWhite(long subSid,long fromChannel);

    /**
     * 查询录制开启关闭
     *
     * @param subSid
     * @param page
     * @param pageSize
     */
    void queryRecordListInfoHistory(long subSid, int page, int pageSize);

    /**
     *
     * 直播间分享
     *
     * @param subSid
     * @param subChannelid
     * @param smallSid
     * @param startTs
     * @param endTs
     */
    void shareRecordReq(String subSid, long subChannelid, long smallSid, long startTs, long endTs, String title);

    void queryLeaveReplayInfo(String linkKey, long spubTs, long sacceptTs);

    /**
     * 录制回放是否可以播放
     */
    void reportReplay();

    /**
     * 录制回放停止播放
     */
    void reportReplayFinish();

    /* 设置电量百分比 */
    void setBatteryPer(int batteryPer);

    /* 设置电池状态 */
    void setBatteryStatus(int batteryStatus);

}
