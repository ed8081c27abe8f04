/*
 * Singleton QosListener for the audience player's quality callbacks. The first rendered frame
 * posts a FirstFrameRenderEvent on FlowRxBus and records a loaded-video sampling event. Bitrate,
 * decoder, fps, resolution, encode info, selected code rate and code-rate list callbacks are
 * logged and forwarded to VideoDebugInfoManagerImpl, and resolution changes also reach
 * AudienceVideoSizeChangeEventHandlerImpl. Play-delay callbacks are posted on EventBus on every
 * call, with logging thinned out by a static counter. The player-thread first-frame callback does
 * nothing, and the video status change is only logged.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import app.flow.bus.FlowRxBus;

import app.render.VideoPlayDelayEvent;

import playerinfo.PlayerCallbacks;

import com.yy.dreamer.statisticmonitor.StatisticMonitorService;
import com.yy.dreamer.statisticmonitor.biz.completionrate.sampling.RoomVideoLoadedSampling;
import com.yy.mobile.EventBus;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.AudienceVideoSizeChangeEventHandlerImpl;
import com.yy.mobile.util.log.Logger;

import playevent.FirstFrameRenderEvent;

import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.model.CodeRateModels;
import tv.athena.live.streamaudience.model.LiveInfo;

/**
 * DES：视频Qos相关的回调，例如：首帧回调、码率变化、帧率变化、编解码信息变化
 */
public class QosEventHandler implements ILivePlayer.QosListener {

    private static final String TAG = "QosEventHandler";
    /**
     * Counts play-delay callbacks across the whole process; it only decides which calls are
     * logged, and nothing in this class resets it.
     */
    private static int eventCount = 0;

    private static class QosEventHandlerHolder {
        private static final QosEventHandler INSTANCE = new QosEventHandler();
    }

    // 私有化构造方法
    private QosEventHandler() {
    }

    /**
     * Returns the instance typed as ILivePlayer.QosListener, so callers see only the listener
     * methods.
     */
    public static ILivePlayer.QosListener getInstance() {
        return QosEventHandlerHolder.INSTANCE;
    }

    /**
     * 第一帧渲染的回调
     */
    @Override
    public void onFirstFrameRenderNotify(ILivePlayer player, LiveInfo info, PlayerCallbacks.FirstFrame firstFrame) {
        // On first frame, a FirstFrameRenderEvent carrying the current wall-clock time is posted, then "event3"
        // is added to the room video loaded sampling. The cast requires the service to return that
        // sampling type for its class.
        Logger.debug(TAG, "onFirstFrameSeeNotify called with: player = [" + player + "], liveInfo = [" +
                info + "], firstFrame = [" + firstFrame + "]");
        //通知直播
        FlowRxBus.getBus().post(new FirstFrameRenderEvent(System.currentTimeMillis()));

        //插入统计用户观看时长打点（房间内成功看见视频）
        StatisticMonitorService.INSTANCE.get(RoomVideoLoadedSampling.class).addEvent("event3");
    }

    @Override
    public void onFirstFrameRenderPlayerThreadNotify(ILivePlayer player, LiveInfo info, PlayerCallbacks.FirstFrame firstFrame) {

    }

    @Override
    public void onUpdateVideoBitrate(ILivePlayer player, LiveInfo info, PlayerCallbacks.BitrateInfo bitrateInfo) {
        // Bitrate updates are only logged and forwarded; no state is kept here.
        Logger.debugFormat(TAG, "onUpdateVideoBitrate: %s", bitrateInfo);

        //通知视频信息管理监听类，码率变化
        VideoDebugInfoManagerImpl.getInstance().onUpdateVideoBitrate(player, info, bitrateInfo);
    }

    @Override
    public void onVideoDecoderNotify(ILivePlayer player, LiveInfo info, PlayerCallbacks.DecoderInfo type) {
        // The decoder info is passed on together with its player and live info, unchanged.
        Logger.debugFormat(TAG, "onVideoDecoderNotify, type: %s", type);

        //通知视频信息管理监听类，硬软解回调
        VideoDebugInfoManagerImpl.getInstance().onVideoDecoderNotify(player, info, type);
    }

    @Override
    public void onUpdateVideoFps(ILivePlayer player, LiveInfo info, PlayerCallbacks.FpsInfo fpsInfo) {
        // Frame-rate updates follow the same log-then-forward path as bitrate.
        Logger.debug(TAG, "onUpdateVideoFps called with: fps = [" + fpsInfo + "]");

        //通知视频信息管理监听类，帧率变化
        VideoDebugInfoManagerImpl.getInstance().onUpdateVideoFps(player, info, fpsInfo);
    }

    /**
     * 视频分辨率变化的回调
     *
     * @param player    播放器
     * @param liveInfo  roomInfo
     * @param sizeInfo2 分辨率详情
     */
    @Override
    public void onVideoSizeChanged(ILivePlayer player, LiveInfo liveInfo, PlayerCallbacks.VideoSizeInfo2 sizeInfo2) {
        // Both receivers get the same three arguments, the debug info manager first and the
        // size-change handler second.
        Logger.debug(TAG, "onVideoSizeChanged called with: , sizeInfo = [" + sizeInfo2 +
                "], player = [" + player + "], liveInfo = [" + liveInfo + "]");
        //通知视频信息管理监听类，分辨率变化
        VideoDebugInfoManagerImpl.getInstance().onVideoSizeChanged(player, liveInfo, sizeInfo2);
        //通知视讯分辨率变化监听类
        AudienceVideoSizeChangeEventHandlerImpl.getInstance().onVideoDecodeSizeChanged(player, liveInfo, sizeInfo2);

    }

    /**
     * 视频状态变化的回调
     */
    @Override
    public void onVideoStatusChange(ILivePlayer player, LiveInfo info, boolean hasVideo) {
        // Only logged: hasVideo changes reach no other component from here.
        Logger.debug(TAG, "onVideoStatusChange called with: player = [" + player + "], liveInfo = " +
                "[" + info + "], hasVideo = [" + hasVideo + "]");
    }

    @Override
    public void onVideoEncodeInfoChange(ILivePlayer player, LiveInfo info, CodeRateModels.VideoEncodeInfo videoEncodeInfoChange) {
        // Encode info changes likewise go only to the debug info manager.
        Logger.debug(TAG, "onVideoEncodeInfoChange called with: player = [" + player + "], liveInfo = [" + info + "], videoEncodeInfoChange = [" + videoEncodeInfoChange + "]");
        //通知视频信息管理监听类
        VideoDebugInfoManagerImpl.getInstance().onVideoEncodeInfoChange(player, info, videoEncodeInfoChange);
    }

    @Override
    public void onVideoCodeRateChange(ILivePlayer player, LiveInfo info, CodeRateModels.CodeRateInfo codeRateInfo) {
        // A code-rate change is forwarded as the selected code rate, while the list callback below
        // reports the available set; the two go to separate manager methods.
        Logger.debug(TAG, "onVideoCodeRateChangeNotify called with: codeRateInfo = [" + codeRateInfo + "], liveInfo = [" + info + "]");
        //通知视频信息管理监听类，档位变化
        VideoDebugInfoManagerImpl.getInstance().onVideoSelectedCodeRateChange(player, info, codeRateInfo);
    }

    @Override
    public void onVideoCodeRateList(ILivePlayer player, LiveInfo info, CodeRateModels.CodeRateList codeRateInfo) {
        // The whole list object is handed over; this handler does not inspect or filter it.
        Logger.debug(TAG, "onVideoCodeRateNotify called with: , codeRateInfo = [" + codeRateInfo + "], player = [" + player + "], liveInfo = [" + info + "]");

        //通知视频信息管理监听类，档位列表变化
        VideoDebugInfoManagerImpl.getInstance().onVideoCodeRateListChange(player, info, codeRateInfo);

    }

    @Override
    public void onVideoPlayDelayInfoEvent(long uid, int videoPlayEventDelayC) {
        // 每20次回调打印一次日志
        if (eventCount++ % 20 == 0) {
            // eventCount++ tests the old value, so calls 1, 21, 41 and so on are logged; the seq
            // printed is the already incremented count, i.e. 1, 21, 41.
            Logger.debug(TAG, "onVideoPlayDelayInfoEvent() called with: uid = [" + uid +
                    "], playDelay = [" + videoPlayEventDelayC + "]" + ", seq:" + eventCount);
        }

        // The delay event is posted on every call, whether or not it was logged.
        EventBus.getDefault().post(new VideoPlayDelayEvent(uid, videoPlayEventDelayC));
    }


}
