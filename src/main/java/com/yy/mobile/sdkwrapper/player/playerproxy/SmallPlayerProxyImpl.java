/*
 * Adapts SmallVideoPlayer to the SmallPlayer interface. getVideoView creates the player lazily
 * through ensurePlayer. Until then, startPlay, setScaleMode and stopPlay find no player and only
 * log a warning. release discards the player, so the next getVideoView builds a fresh one.
 * currentUrl records what is playing, and a repeated startPlay with the same URL is ignored until
 * stopPlay or release clears it. Player callbacks reach the PlayListener only for progress,
 * loading and playing; the others are only logged.
 */
package com.yy.mobile.sdkwrapper.player.playerproxy;

import android.content.Context;
import android.view.View;

import com.yy.mobile.baseapi.smallplayer.PlayListener;
import com.yy.mobile.baseapi.smallplayer.PlayStatus;
import com.yy.mobile.baseapi.smallplayer.ScaleMode;
import com.yy.mobile.baseapi.smallplayer.SmallPlayer;
import com.yy.mobile.sdkwrapper.player.vod.BaseSmallVideoPlayer;
import com.yy.mobile.sdkwrapper.player.vod.SmallVideoPlayer;
import com.yy.mobile.sdkwrapper.player.vod.VodPlayerCallback;
import com.yy.mobile.sdkwrapper.valrelin.utils.ConstantsWrapper;
import com.yy.mobile.util.log.Logger;

import javax.annotation.Nullable;

import tv.athena.util.ObjectEqualityUtils;

public class SmallPlayerProxyImpl implements SmallPlayer {
    private static final String TAG = "SmallPlayerProxyImpl";

    /**
     * Null until the first getVideoView, and null again after release.
     */
    @Nullable
    private SmallVideoPlayer player;
    private PlayListener playListener;
    /**
     * URL last passed to play; stopPlay and release reset it to null.
     */
    private String currentUrl;

    /**
     * ASPECT_FIT maps to AspectFit and CLIP_TO_BOUNDS to ClipToBounds. Any other value, including
     * null, falls through to FillParent.
     */
    private ConstantsWrapper.ScaleMode toConstantsScaleMode(ScaleMode mode) {
        if (mode == ScaleMode.ASPECT_FIT) {
            return ConstantsWrapper.ScaleMode.AspectFit;
        } else if (mode == ScaleMode.CLIP_TO_BOUNDS) {
            return ConstantsWrapper.ScaleMode.ClipToBounds;
        }
        return ConstantsWrapper.ScaleMode.FillParent;
    }

    /**
     * Creates the player only when none exists, so the context matters only on the first call.
     * Later calls reuse the existing player, even with a different context. getVideoView replaces
     * the AspectFit default right afterwards.
     */
    private void ensurePlayer(Context context) {
        if (player == null) {
            Logger.info(TAG, "create video player called with: context = " + context);
            player = new SmallVideoPlayer(context);
            player.setScaleMode(ConstantsWrapper.ScaleMode.AspectFit);

            // 播放器监听事件
            player.setPlayerCallback(new VodPlayerCallback() {
                @Override
                public void onBuffering() {
                    Logger.info(TAG, "onBuffering called");
                }

                @Override
                public void onCacheUpdate(long cacheProgress) {
                    Logger.info(TAG, "onCacheUpdate called with: cacheProgress = " + cacheProgress);
                }

                @Override
                public void onError(int errorCode) {
                    Logger.info(TAG, "onError called with: errorCode = " + errorCode);
                }

                @Override
                public void onPlayEnd() {
                    Logger.info(TAG, "onPlayEnd called");
                }

                @Override
                public void onPlayVideoSize(float width, float height) {
                    Logger.info(TAG, "onPlayVideoSize called with: width = " + width + ", height = " + height);
                }

                @Override
                public void onProgressUpdate(long totalLength, long playProgress) {
                    Logger.info(TAG, "onProgressUpdate called with: totalLength = " + totalLength + ", playProgress = " + playProgress);
                    if (playListener != null) {
                        // The argument order is swapped for the listener. A player report of
                        // totalLength 10000 and playProgress 2500 becomes onPlayProgress(2500,
                        // 10000).
                        playListener.onPlayProgress(playProgress, totalLength);
                    }
                }

                @Override
                public void onVideoFirstFrame() {
                }

                @Override
                public void onVideoLoadFinished() {
                    Logger.info(TAG, "onVideoLoadFinished called");
                }

                @Override
                public void onVideoLoadStart() {
                    Logger.info(TAG, "onVideoLoadStart called");
                    if (playListener != null) {
                        playListener.onPlayStatusChange(PlayStatus.LOADING);
                    }
                }

                @Override
                public void onVideoPlayPause() {
                    Logger.info(TAG, "onVideoPlayPause called");
                }

                @Override
                public void onVideoPlayStart() {
                    Logger.info(TAG, "onVideoPlayStart called");
                }

                @Override
                public void onVideoPlayStop() {
                    Logger.info(TAG, "onVideoPlayStop called");
                }

                @Override
                public void onVideoPlaying() {
                    Logger.info(TAG, "onVideoPlaying called");
                    if (playListener != null) {
                        playListener.onPlayStatusChange(PlayStatus.PLAYING);
                    }
                }
            });
        }
    }

    @Nullable
    public View getVideoView(Context context, ScaleMode scaleMode) {
        Logger.info(TAG, "getVideoView called with: context = " + context + ", scaleMode = " + scaleMode);

        // Must run before startPlay, because this is the only place the player is created.
        ensurePlayer(context);

        BaseSmallVideoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.setScaleMode(toConstantsScaleMode(scaleMode));
        }

        // The returned View is the player itself.
        return player;
    }

    public void init() {
        Logger.info(TAG, "init called");
        // do nothing
    }

    public boolean isPlaying() {
        // do nothing
        return false;
    }

    public boolean pausePlay() {
        // do nothing
        return false;
    }

    public void release() {
        Logger.info(TAG, "release called");

        BaseSmallVideoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            // Releasing and nulling lets a later getVideoView create a new player. Clearing
            // currentUrl lets the same URL be started again.
            currentPlayer.releasePlayer();
            player = null;
        }

        currentUrl = null;
    }

    public boolean resumePlay() {
        // do nothing
        return false;
    }

    public void setAutoReplay(boolean isAutoPlay) {
        // do nothing
    }

    public void setPlayListener(PlayListener playListener) {
        Logger.info(TAG, "setPlayListener called with: playListener = " + playListener);

        this.playListener = playListener;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        if (player != null) {
            Logger.info(TAG, "setScaleMode called with: scaleMode = " + scaleMode);

            player.setScaleMode(toConstantsScaleMode(scaleMode));
        } else {
            Logger.warn(TAG, "setScaleMode failed, player is null, scaleMode = " + scaleMode);
        }

    }

    public void setVolume(int volume) {
        // do nothing
    }

    public boolean startPlay(String url) {
        // The duplicate check runs before the player check. For example, startPlay(u) returns
        // true, a second startPlay(u) returns false, and after stopPlay, startPlay(u) plays again.
        if (ObjectEqualityUtils.isEqual(currentUrl,url)) {
            Logger.info(TAG, "startPlay ignored, already started: url = " + url);
            return false;
        }
        if (player != null) {
            Logger.info(TAG, "startPlay called with: url = " + url);
            player.play(url);
            // Recorded only after play is issued, so a call that fails because there is no player
            // leaves currentUrl as it was.
            currentUrl = url;
            return true;
        } else {
            Logger.warn(TAG, "startPlay failed, player is null, url = " + url);
            return false;
        }
    }

    public boolean startPlay(String url, int offset, int length) {
        // Always returns false without touching the player or currentUrl.
        Logger.warn(TAG, "startPlay failed, unsupported operation");
        return false;
    }

    public boolean stopPlay() {
        if (player != null) {
            Logger.info(TAG, "stopPlay called");
            player.stopPlayer();
            // Clearing the URL allows the same URL to be started next.
            currentUrl = null;
            return true;
        } else {
            Logger.warn(TAG, "stopPlay failed, player is null");
            return false;
        }
    }
}
