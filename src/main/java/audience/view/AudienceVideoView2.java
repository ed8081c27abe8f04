/*
 * Contract for a single-stream audience video view. It covers lifecycle calls (init, stop,
 * release), playing one stream named by an AbsVideoId, binding a player identifier, separate audio
 * and video toggles, surface z-order flags and the scale mode. It also covers a scale animation
 * whose handler is exposed through getAnimationHandler.
 */
package audience.view;

import android.view.View;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.AnimationHandler;

import javax.annotation.Nullable;

import tv.athena.live.api.videoid.AbsVideoId;

/**
 * 观众视频视图接口
 */
public interface AudienceVideoView2 {

    /**
     * 初始化
     */
    void init();

    /**
     * 停止
     */
    void stop();

    /**
     * 释放
     */
    void release();

    /**
     * 暂停/恢复视频播放
     */
    void setVideoEnable(boolean isVideoEnable);

    void setZOrderOnTop(boolean zOrderOnTop);

    void setZOrderMediaOverlay(boolean zOrderMediaOverlay);

    /**
     * 暂停/恢复音频播放
     */
    void setAudioEnable(boolean isAudioEnable);


    /**
     * 设置播放的画面尺寸模式
     */
    void setScaleMode(VideoScaleMode mode);

    /**
     * 获取当前渲染View
     *
     * @return 当前渲染的View，可能为空
     */
    @Nullable
    View getRenderView();


    void bindPlayerId(String identifier);

    /**
     * 播放一路视频流
     */
    void start(AbsVideoId identity);

    /**
     * 停止当前播放的视频
     */
    void stopVideo(boolean exitSwap);

    /**
     * Takes separate durations for width and height, so the two axes can animate over different
     * times between the start and end scale.
     */
    void startVideoAnimation(float startScale, float endScale, long widthDuration, long heightDuration);

    void resetVideoAnimation();

    AnimationHandler getAnimationHandler();


}
