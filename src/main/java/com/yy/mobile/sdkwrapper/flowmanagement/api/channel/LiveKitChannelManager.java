/*
 * Joins and leaves one live channel through the LiveKit channel component held by LiveApiHolder,
 * and keeps the app's record of that channel in step with it. Every public join method funnels
 * into innerJoin or innerJoinWithBytes. These first adopt a channel the SDK already holds, drop a
 * repeat join of the same channel, leave a different current channel, and check the ids; only then
 * do they call the SDK join and start the audience helper managers. The SDK callbacks, registered
 * once in the constructor, move FlowChannelStatusObservable to JOIN_SUCCESS, JOIN_FAILED or
 * LEAVED. The channelInfo, hasCalledJoin and joinStartTime fields are shared by join and leave:
 * leave does nothing until hasCalledJoin is set, and otherwise it clears them and resets the
 * helpers.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.channel;

import app.video.stats.ChannelInfo2;

import liveapi.LiveApiHolder;

import app.livekit.LiveKitJoinChannelFailedEvent;

import com.yy.zalvanix.channel.auth.TeenagerModeService;
import com.yy.mobile.AppEventBus;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.sdkwrapper.flowmanagement.api.abtest.IpV6AbTest;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusEventHandlerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.groupinfo.AudioStreamStatusManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.multi.MultiLivePlayerHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.errormonitor.PlayErrorMonitor;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.playstatus.VideoPlayInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.sampling.AudienceVideoStatisticsManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.sampling.ChannelLiveInfoStatisticsManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioSpeakersManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.elraren.VideoStreamChangedCompatImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.AudienceVideoSizeChangeEventHandlerImpl;
import com.yy.mobile.util.NumberUtils;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.utils.FP;

import locator.ServiceLocator;

import tv.athena.live.api.callback.JoinChannelListener;
import tv.athena.live.api.entity.ChannelInfo;
import tv.athena.live.api.entity.JoinChannelParam;
import tv.athena.live.streambase.abtest.YLKAbTest;
import tv.athena.live.streambase.model.LiveChannelInfo;

/**
 * Process-wide wrapper around the LiveKit channel component. It keeps the current ChannelInfo2
 * and whether join was called, and publishes each state change through
 * FlowChannelStatusObservable.
 */
public class LiveKitChannelManager {

    private static final String TAG = "LiveKitChannelManager";

    /**
     * Runs once, when the holder creates the singleton, so the join listener is added to the SDK a
     * single time. The getInstance call here only creates the api-package
     * AudienceVideoQualityManager. The same simple name imported at the top refers to the
     * internal-package class, which innerLeave releases.
     */
    private LiveKitChannelManager() {
        registerJoinChannelListener();
        com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoquality.AudienceVideoQualityManager.getInstance();
    }

    /**
     * The JVM initialises this nested class, and so builds the singleton, on the first getInstance
     * call. Class initialisation guarantees one instance across threads.
     */
    private static class ChannelManagerHolder {

        private static final LiveKitChannelManager instance = new LiveKitChannelManager();
    }

    public static LiveKitChannelManager getInstance() {
        return ChannelManagerHolder.instance;
    }

    private void registerJoinChannelListener() {
        LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi()
                .addJoinChannelListener(new JoinChannelListener() {
                    @Override
                    public void willJoin(LiveChannelInfo liveChannelInfo) {
                        Logger.info(TAG, "willJoin");
                    }

                    @Override
                    public void onJoinSuccess(LiveChannelInfo liveChannelInfo) {
                        // On success only the state changes; the channel itself was already stored
                        // by innerJoin.
                        Logger.infof(TAG, "live kit join success, info: %s",
                                liveChannelInfo);
                        //设置加入成功状态
                        FlowChannelStatusObservable.getInstance()
                                .setState(FlowChannelState.JOIN_SUCCESS);
                    }

                    @Override
                    public void onJoinFailed(int i, String s) {
                        Logger.errorf(TAG,
                                "chn--live kit join failed, statusCode: %d, message: %s, leave channel",
                                i, s);
                        // The ids are read before leave(), which sets channelInfo to null. With no
                        // current channel, the failure event carries 0 and 0.
                        ChannelInfo2 channelInfo2 = channelInfo;
                        long topSid = 0;
                        long subSid = 0;
                        if (channelInfo2 != null) {
                            topSid = channelInfo2.getTopSid();
                            subSid = channelInfo2.getSubSid();
                        }
                        // 不管sdk调用leave的时候什么状态，都主动调用leave
                        leave();
                        // Set after leave(), so any LEAVING state that leave() published is
                        // overwritten and observers end on JOIN_FAILED.
                        FlowChannelStatusObservable.getInstance()
                                .setState(FlowChannelState.JOIN_FAILED);

                        LiveKitJoinChannelFailedEvent event = new LiveKitJoinChannelFailedEvent(
                                topSid, subSid);
                        AppEventBus.getDefault().post(event);
                        MultiLivePlayerHolder.INSTANCE.release();
                    }

                    @Override
                    public void onLeave() {
                        Logger.info(TAG, "live kit onLeave called");
                        // LEAVED comes only from this SDK callback; innerLeave itself publishes
                        // LEAVING. Players are released here and on the failure path.
                        FlowChannelStatusObservable.getInstance()
                                .setState(FlowChannelState.LEAVED);
                        MultiLivePlayerHolder.INSTANCE.release();
                    }
                });
    }

    /**
     * The channel this manager treats as current; null before any join and after leave. innerJoin
     * compares it with FP.eq to spot repeat joins.
     */
    private ChannelInfo2 channelInfo;

    /**
     * Guards innerLeave. It is set by a join that reaches the SDK call or by adopting the SDK's
     * channel, and cleared by a leave that runs.
     */
    private boolean hasCalledJoin;

    public ChannelInfo2 getChannelInfo2() {
        return channelInfo;
    }

    /**
     * join, joinWithVideoStream and joinWithVideoStreamAudio differ only in the stream JSON (null
     * here) and in needAudio (true unless passed in).
     */
    public void join(ChannelInfo2 channelInfo) {
        Logger.info(TAG, "join called with: channelInfo = [" + channelInfo + "]");
        innerJoin(channelInfo, null, true);
    }

    public void joinWithVideoStream(ChannelInfo2 channelInfo, String videoStreamJson) {
        Logger.info(TAG, "joinWithVideoStream called with: channelInfo = [" + channelInfo
                + "], videoStreamJson = [" + videoStreamJson + "]");
        innerJoin(channelInfo, videoStreamJson, true);
    }

    public void joinWithVideoStreamAudio(ChannelInfo2 channelInfo, String videoStreamJson,
            boolean needAudio) {
        Logger.info(TAG, "joinWithVideoStream called with: channelInfo = [" + channelInfo
                + "], videoStreamJson = [" + videoStreamJson + "], needAudio = [" + needAudio + "]");
        innerJoin(channelInfo, videoStreamJson, needAudio);
    }

    /**
     * Same flow as the JSON variants, but the stream description goes to the SDK as raw bytes.
     */
    public void joinWithBytes(ChannelInfo2 channelInfo, byte[] videoStreamByte, boolean needAudio) {
        Logger.info(TAG, "joinWithVideoStream called with: channelInfo = [" + channelInfo
                + "], needAudio = [" + needAudio + "]");
        innerJoinWithBytes(channelInfo, videoStreamByte, needAudio);
    }

    /**
     * Wall-clock time of the last accepted join. innerLeave uses it to log how long the channel
     * was held, then resets it to 0.
     */
    private long joinStartTime;

    private void innerJoin(ChannelInfo2 channelInfo, String videoStreamJson, boolean needAudio) {
        Logger.info(TAG, "innerJoin called with: channelInfo = [" + channelInfo
                + "], videoStreamJson = [" + videoStreamJson + "], needAudio = [" + needAudio + "]");
        if (channelInfo == null) {
            Logger.error(TAG, "innerJoin: null channelInfo");
            return;
        }
        // When this manager has no channel but the SDK reports one, that channel is adopted. A
        // ChannelInfo2 is built from the SDK's sid and ssid with 0 as its first argument, its
        // template id is parsed from TeenagerModeService's uid, and hasCalledJoin is set so a
        // later leave reaches the SDK. The requested channel is then compared against this adopted
        // one.
        if (this.channelInfo == null) {
            ChannelInfo channelInfo2 = LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi()
                    .getChannelInfo();
            if (channelInfo2 != null) {
                Logger.info(TAG, "chn-- flowChannelInfo is null while ZalroTo is not null, update 1");
                updateHasCalledJoin(true);
                ChannelInfo2 newChannelInfo = new ChannelInfo2(0, channelInfo2.getSid(), channelInfo2.getSsid());
                newChannelInfo.setTemplateId(NumberUtils.parseLong(TeenagerModeService.INSTANCE.getUid()));
                setChannelInfo(newChannelInfo);
                NoLiveManager.getInstance().init();
            }
        }
        // Equality is decided by FP.eq on ChannelInfo2. No SDK join or state change happens on
        // this path.
        if (FP.eq(channelInfo, this.channelInfo)) {
            Logger.info(TAG, "live kit duplicate join channel, return = [" + channelInfo + "]");
            // The audio subscription flag is still updated here, so a repeat join can switch audio
            // on or off without rejoining.
            AudioManagerImpl.getInstance().setNeedToSubscribeAudio(needAudio);
            return;
        }

        // A different current channel is left first. This clears hasCalledJoin and resets all
        // helper managers before this join starts them again.
        ChannelInfo2 oldChannel = this.channelInfo;
        if (oldChannel != null) {
            Logger.infof(TAG,
                    "live kit join channel with diff channel info, leave old channel: old: %s, new: %s",
                    oldChannel, channelInfo);
            leave();
        }
        joinStartTime = System.currentTimeMillis();
        AudioManagerImpl.getInstance().setNeedToSubscribeAudio(needAudio);
        // channelInfo is stored before the ids are checked, so an invalid subSid below has to
        // clear it again.
        setChannelInfo(channelInfo);


        long topSid = channelInfo.getTopSid();
        long subSid = channelInfo.getSubSid();
        long loginUid = channelInfo.getLoginUid();
        boolean isAnonymous = false;
        // A login uid of 0 is treated as anonymous and the AuthCore anonymous uid is used instead.
        // If that is also 0, uid 1 is sent, so the SDK never receives 0.
        if (loginUid == 0) {
            loginUid = ServiceLocator.getService(AuthCore.class).getAnoymousUid();
            if (loginUid == 0) {
                Logger.error(TAG, "chn-- innerJoin, anonymous uid is still 0, bug");
                loginUid = 1;
            }
            isAnonymous = true;
        }
        String extraInfo = "channel = " + channelInfo + ", isAnonymous = " + isAnonymous
                + ", loginUid = " + loginUid + ", videoStreamJson: " + videoStreamJson;
        // Only subSid is checked; topSid may be 0. For example, subSid 0 ends with channelInfo
        // null and JOIN_FAILED, with no SDK call and no helper started.
        if (subSid <= 0) {
            Logger.errorf(TAG, "chn--YLKJoin failed, invalid channel info, return. info: %s",
                    extraInfo);
            setChannelInfo(null);
            FlowChannelStatusObservable.getInstance().setState(FlowChannelState.JOIN_FAILED);
            return;
        }
        Logger.infof(TAG, "chn--==========YLKJoin, info: %s", extraInfo);
        NoLiveManager.getInstance().init();

        ChannelLiveInfoStatisticsManager.getInstance().onJoinChannel(channelInfo);

        // JOINING is published before the SDK call; the listener later replaces it with
        // JOIN_SUCCESS or JOIN_FAILED.
        FlowChannelStatusObservable.getInstance().setState(FlowChannelState.JOINING);


        // The IPv6 experiment value and the audio-only mode are both pushed to the SDK before join
        // is called.
        applyIpV6AbTest();

        // Audio-only mode is on when the template id is 0 or equals the one other listed id, and
        // off for every other template id.
        setRtcOnlyAudio(channelInfo.getTemplateId() == 0 || channelInfo.getTemplateId() == 33554528L);
        LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi()
                .join(new JoinChannelParam(loginUid, topSid, subSid, videoStreamJson));
        VideoStreamChangedCompatImpl.getInstance().init();
        // Set only after the SDK join call; from here on, leave() performs the full teardown.
        updateHasCalledJoin(true);
        AudienceVideoSizeChangeEventHandlerImpl.getInstance().init();
        //播放容错
        PlayErrorMonitor.getInstance().init();
        //扬声器相关
        AudioSpeakersManager.getInstance().init();
        //听单音频流状态业务逻辑
        AudioStreamStatusManager.getInstance().start();
    }


    /**
     * Mirrors innerJoin step for step, including adoption, the repeat-join check and the subSid
     * check. Only the JoinChannelParam differs: it carries a null JSON and the byte array.
     */
    private void innerJoinWithBytes(ChannelInfo2 channelInfo, byte[] videoStreamByte,
            boolean needAudio) {
        Logger.info(TAG, "innerJoin called with: channelInfo = [" + channelInfo
                + "], needAudio = [" + needAudio + "]");
        if (channelInfo == null) {
            Logger.error(TAG, "innerJoin: null channelInfo");
            return;
        }
        if (this.channelInfo == null) {
            ChannelInfo channelInfo2 = LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi()
                    .getChannelInfo();
            if (channelInfo2 != null) {
                Logger.info(TAG, "chn-- flowChannelInfo is null while ZalroTo is not null, update 1");
                updateHasCalledJoin(true);
                ChannelInfo2 newChannelInfo = new ChannelInfo2(0, channelInfo2.getSid(), channelInfo2.getSsid());
                newChannelInfo.setTemplateId(NumberUtils.parseLong(TeenagerModeService.INSTANCE.getUid()));
                setChannelInfo(newChannelInfo);
                NoLiveManager.getInstance().init();
            }
        }
        if (FP.eq(channelInfo, this.channelInfo)) {
            Logger.info(TAG, "live kit duplicate join channel, return = [" + channelInfo + "]");
            AudioManagerImpl.getInstance().setNeedToSubscribeAudio(needAudio);
            return;
        }

        ChannelInfo2 oldChannel = this.channelInfo;
        if (oldChannel != null) {
            Logger.infof(TAG,
                    "live kit join channel with diff channel info, leave old channel: old: %s, new: %s",
                    oldChannel, channelInfo);
            leave();
        }
        joinStartTime = System.currentTimeMillis();
        AudioManagerImpl.getInstance().setNeedToSubscribeAudio(needAudio);
        setChannelInfo(channelInfo);


        long topSid = channelInfo.getTopSid();
        long subSid = channelInfo.getSubSid();
        long loginUid = channelInfo.getLoginUid();
        boolean isAnonymous = false;
        if (loginUid == 0) {
            loginUid = ServiceLocator.getService(AuthCore.class).getAnoymousUid();
            if (loginUid == 0) {
                Logger.error(TAG, "chn-- innerJoin, anonymous uid is still 0, bug");
                loginUid = 1;
            }
            isAnonymous = true;
        }
        // The byte payload is left out of this log line.
        String extraInfo = "channel = " + channelInfo + ", isAnonymous = " + isAnonymous
                + ", loginUid = " + loginUid ;
        if (subSid <= 0) {
            Logger.errorf(TAG, "chn--YLKJoin failed, invalid channel info, return. info: %s",
                    extraInfo);
            setChannelInfo(null);
            FlowChannelStatusObservable.getInstance().setState(FlowChannelState.JOIN_FAILED);
            return;
        }
        Logger.infof(TAG, "chn--==========YLKJoin, info: %s", extraInfo);
        NoLiveManager.getInstance().init();

        ChannelLiveInfoStatisticsManager.getInstance().onJoinChannel(channelInfo);

        FlowChannelStatusObservable.getInstance().setState(FlowChannelState.JOINING);


        applyIpV6AbTest();

        setRtcOnlyAudio(channelInfo.getTemplateId() == 0 || channelInfo.getTemplateId() == 33554528L);
        LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi()
                .join(new JoinChannelParam(loginUid, topSid, subSid, null,videoStreamByte));
        VideoStreamChangedCompatImpl.getInstance().init();
        updateHasCalledJoin(true);
        AudienceVideoSizeChangeEventHandlerImpl.getInstance().init();
        //播放容错
        PlayErrorMonitor.getInstance().init();
        //扬声器相关
        AudioSpeakersManager.getInstance().init();
        //听单音频流状态业务逻辑
        AudioStreamStatusManager.getInstance().start();
    }

    /**
     * Splits milliseconds into minutes, seconds and leftover millis. For example, 125340 gives min
     * 2, sec 5, left 340, so "2 mins 5secs 340mills". An input of 999 has min 0, so the minutes
     * part is dropped: "0secs 999mills".
     */
    public String formatDuration(long duration) {
        long totalSec = duration / 1000;
        long min = totalSec / 60;
        long sec = totalSec % 60;
        long left = duration % 1000;
        String prefix = min > 0 ? min + " mins " : "";
        return prefix + sec + "secs " + left + "mills";
    }

    /**
     * Leaves whatever the join context is, by passing an empty context string to innerLeave.
     */
    public void leave() {
        innerLeave("");
    }

    private void innerLeave(String context) {
        if (!hasCalledJoin) {  //如果之前没有调用过join
            Logger.debug(TAG, "chn--YLKLeave did not call join before call leave, do nothing");
            return;
        }
        // A non-empty context must match the current channel's joinChannelContext, so a
        // leaveWithContext from an earlier join cannot tear down a newer one. With no current
        // channel this check is skipped.
        if (!FP.empty(context) && channelInfo != null) {
            if (!FP.eq(context, channelInfo.getJoinChannelContext())) {
                Logger.warnf(TAG, "chn--ignore YLKLeave, diff context, context: %s, mContext: %s", context, channelInfo.getJoinChannelContext());
                return;
            }
        }
        // If joinStartTime is still 0, as when a channel adopted from the SDK is left, the logged
        // duration counts from the epoch.
        long duration = System.currentTimeMillis() - joinStartTime;
        Logger.infof(TAG, "chn--YLKLeave========， duration: %s, channelInfo: %s",
                formatDuration(duration), channelInfo);
        joinStartTime = 0;
        // The channel is cleared and the SDK leave is issued before the helper managers are reset.
        FlowChannelStatusObservable.getInstance().setState(FlowChannelState.LEAVING);
        //清空所有监听的Manager
        ChannelLiveInfoStatisticsManager.getInstance().onLeaveChannel();
        setChannelInfo(null);
        LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi().leave();
        // Cleared right after the SDK leave, so any further leave returns at the guard until
        // another join.
        updateHasCalledJoin(false);
        VideoPlayStatusEventHandlerImpl.getInstance().clearPlayStatusMap();
        AudienceVideoEnableManager.getInstance().resetV1();
        NoLiveManager.getInstance().reset();
        VideoDebugInfoManagerImpl.getInstance().reset();
        AudienceVideoQualityManager.getInstance().release();
        AudienceVideoStatisticsManager.getInstance().reset();
        VideoStreamChangedCompatImpl.getInstance().reset();
        VideoPlayInfoListHolder.getInstance().reset();
        //听单音频流状态业务逻辑
        AudioStreamStatusManager.getInstance().stop();
        //扬声器清空
        AudioSpeakersManager.getInstance().clearSpeakers();
    }

    /**
     * Leaves only when context is empty, no channel is set, or context equals the current
     * channel's join context.
     */
    public void leaveWithContext(String context) {
        innerLeave(context);
    }

    private void setChannelInfo(ChannelInfo2 channelInfo) {
        Logger.info(TAG,
                "setChannelInfo called with: flowChannelInfo = [" + channelInfo + "]");
        this.channelInfo = channelInfo;
    }

    /**
     * Maps the app experiment value onto the SDK's IPV6 setting in reverse: 1 sets 2 and 2 sets 1.
     * Any other value, for example 0, leaves the SDK setting as it was.
     */
    private void applyIpV6AbTest() {
        int value = IpV6AbTest.getInstance().getAbTestValue();
        Logger.infof(TAG, "setIpV6AbTestValue called: %d", value);
        if (value == 1) {
            YLKAbTest.INSTANCE.setAbTest(YLKAbTest.IPV6, 2);
        } else if (value == 2) {
            YLKAbTest.INSTANCE.setAbTest(YLKAbTest.IPV6, 1);
        } else {
            Logger.info(TAG, "setIpV6AbTestValue: ignored, value:" + value);
        }
    }

    private void updateHasCalledJoin(boolean hasCalledJoin) {
        Logger.info(TAG,
                "updateHasCalledJoin called with: hasCalledJoin = [" + hasCalledJoin + "]");
        this.hasCalledJoin = hasCalledJoin;
    }

    /**
     * rtc纯音频模式主动控制接口
     */
    public void setRtcOnlyAudio(boolean isOnlyAudio) {
        // Both join paths also call this, choosing the mode from the template id; a later call
        // sends a new mode to the SDK.
        Logger.infof(TAG, "setRtcOnlyAudio:%b", isOnlyAudio);
        LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi().setRtcOnlyAudioMode(isOnlyAudio);
    }

}
