/*
 * Declares the small-video player contract that BaseSmallVideoPlayer implements: settings,
 * position and duration queries, state checks, playback control, frame snapshot and live-audio
 * muting. Most control methods return the player so calls can be chained. The onDestroy and onStop
 * callbacks come from PlayerLifecycle.
 */
package com.yy.mobile.sdkwrapper.player.vod;

import com.yy.mobile.sdkwrapper.player.vod.constants.DecodeType;
import com.yy.mobile.sdkwrapper.player.vod.constants.ViewType;
import com.yy.mobile.sdkwrapper.valrelin.utils.ConstantsWrapper;

/**
 * 小视频播放器接口
 */
public interface SmallVideoPlayerApi extends PlayerLifecycle {

    //region 设置
    void setDecodeType(@DecodeType int decodeType);

    /**
     * 设定播放器View类型
     *
     * @param playerViewType 播放器View类型
     */
    SmallVideoPlayerApi setPlayerViewType(@ViewType int playerViewType);

    /**
     * In BaseSmallVideoPlayer this only stores the converted URL; nothing plays until play(),
     * restart or a retry.
     */
    void setPlayingUrl(String url);

    //画面缩放模式 0:FillParent 1:AspectFit 2:ClipToBounds
    void setScaleMode(ConstantsWrapper.ScaleMode type);

    //endregion

    //region 查询
    long getCurrentPosition();

    int getDecodeType();

    long getLength();

    int getPlayerViewType();

    String getPlayingUrl();

    ConstantsWrapper.ScaleMode getScaleMode();

    //endregion

    //region 播放状态
    boolean isReady();

    /**
     * In BaseSmallVideoPlayer, the isPlayer* checks read the last reported state only. isReady,
     * isBuffering and isPlaying also require that the player has not been released.
     */
    boolean isPlayerReady();

    boolean isBuffering();

    boolean isPlayerBuffering();

    boolean isPlaying();

    boolean isPlayerPlaying();

    boolean isPlayerPause();

    boolean isPlayerEnded();

    boolean isPlayerStoped();

    boolean isPlayerError();

    //endregion

    //region 控制

    //暂停 自动暂停或者手动暂停
    SmallVideoPlayerApi pausePlayer();

    //设置暂停标记后暂停
    SmallVideoPlayerApi pausePlayer(boolean userPause);

    /**
     * 强制暂停播放
     */
    SmallVideoPlayerApi forcePausePlayer();

    /**
     * 重新播放
     */
    SmallVideoPlayerApi play();

    /**
     * 按指定地址播放
     *
     * @param url 播放地址
     */
    SmallVideoPlayerApi play(String url);

    /**
     * 释放播放器占用的资源。
     */
    void releasePlayer();

    /**
     * 重新播放
     */
    SmallVideoPlayerApi restart();

    /**
     * Stores the user-pause flag, then pauses when playing and resumes otherwise.
     */
    SmallVideoPlayerApi resumeOrPause(boolean userPause);

    SmallVideoPlayerApi resumePlayer();

    //手动暂停恢复接口
    SmallVideoPlayerApi resumePlayer(boolean userPause);

    /**
     * 跳转到指定位置
     */
    SmallVideoPlayerApi seekTo(long time);

    /**
     * Stops the current session but keeps the URL, so play() can start it again.
     */
    SmallVideoPlayerApi stopPlayer();

    //endregion

    /**
     * 截取视频帧图片
     *
     * @param filePath 保存路径
     */
    boolean takeSnapshot(String filePath);

    /**
     * @param mute 是否关闭直播声音。
     */
    void vodMuteLiveAudio(boolean mute);
}
