package com.yy.mobile.sdkwrapper.player.vod;

/**
 * Playback events for an on-demand player. Classes that need only a few of them can extend
 * VodPlayerCallbackAdapter, where every method does nothing.
 */
public interface VodPlayerCallback {

    /**
     * video play start
     */
    void onVideoPlayStart();

    /**
     * video loading start
     */
    void onVideoLoadStart();

    /**
     * video buffering
     */
    void onBuffering();

    /**
     * video playing
     */
    void onVideoPlaying();

    /**
     * call when the first frame arrived.
     */
    void onVideoFirstFrame();

    /**
     * video loading finished
     */
    void onVideoLoadFinished();

    /**
     * video play pause
     */
    void onVideoPlayPause();

    /**
     * video play stop
     */
    void onVideoPlayStop();

    /**
     * video play completed
     */
    void onPlayEnd();

    /**
     * @param currentPlayPos 当前进度
     * @param totalLength    总长度
     */
    void onProgressUpdate(long currentPlayPos, long totalLength);

    /**
     * Receives an integer error code only; no message text reaches this callback.
     */
    void onError(int error);

    void onPlayVideoSize(float videoWidth, float videoHeight);

    /**
     * 已缓冲位置
     */
    void onCacheUpdate(long cacheTime);


}
