// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt):
// it decodes nothing; it keeps the play state and position and reports state changes on the main
// thread as the SDK does (6 playing, 7 paused, 1 stopped).
package com.yy.transvod.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class VodPlayer {
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PLAYING = 6;
    public static final int STATE_PAUSED = 7;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SurfaceView view;
    private DataSource dataSource;
    private int state = STATE_STOPPED;
    private long position;
    private OnPlayerStateUpdateListener stateListener;
    private OnPlayerPlayPositionUpdateListener positionListener;

    /**
     * The context is used only to make the view, and the options are ignored, so no cache
     * directory, codec or seek mode takes effect; the SDK player is configured by these options.
     */
    public VodPlayer(Context context, PlayerOptions options) {
        view = new SurfaceView(context);
    }

    public Object getPlayerView() {
        return view;
    }

    public void setDataSource(DataSource source) {
        dataSource = source;
    }

    public void setNumberOfLoops(int loops) {
    }

    private int displayMode;

    /** 0 fills the view, 1 fits the video in it, 2 crops the video to it. */
    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public interface OnScreenShotListener {
        void onScreenShot(android.graphics.Bitmap bitmap);
    }

    /** Captures the frame shown; this player decodes none, so no frame is ever handed over. */
    public void screenShot(java.util.concurrent.Executor executor, OnScreenShotListener listener) {
    }

    public void start() {
        if (dataSource == null) {
            return;
        }
        position = 0;
        report(STATE_PLAYING);
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            report(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            report(STATE_PLAYING);
        }
    }

    public void stop() {
        if (state != STATE_STOPPED) {
            report(STATE_STOPPED);
        }
    }

    public void release() {
        stateListener = null;
        positionListener = null;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        final OnPlayerPlayPositionUpdateListener listener = positionListener;
        if (listener != null) {
            main.post(() -> listener.onPlayerPlayPositionUpdate(this, positionMs));
        }
    }

    public long getDuration() {
        // Always 0 in this stub, which loads no media, unlike the SDK player, which reports the
        // length of the media it has loaded.
        return 0;
    }

    public long getCurrentPosition() {
        return position;
    }

    private void report(int newState) {
        state = newState;
        final OnPlayerStateUpdateListener listener = stateListener;
        if (listener != null) {
            main.post(() -> listener.onPlayerStateUpdate(this, newState, 0));
        }
    }

    public void setOnPlayerStateUpdateListener(OnPlayerStateUpdateListener listener) {
        stateListener = listener;
    }

    public void setOnPlayerPlayPositionUpdateListener(OnPlayerPlayPositionUpdateListener listener) {
        positionListener = listener;
    }

    public void setOnPlayerLoadingUpdateListener(OnPlayerLoadingUpdateListener listener) {
    }

    public void setOnPlayerInfoListener(OnPlayerInfoListener listener) {
    }

    public void setOnPlayerCachePositionUpdateListener(OnPlayerCachePositionUpdateListener listener) {
    }

    public void setOnPlayerErrorListener(OnPlayerErrorListener listener) {
    }

    public void setOnPlayerPlayCompletionListener(OnPlayerPlayCompletionListener listener) {
    }

    public void setOnPlayerFirstVideoFrameShowListener(OnPlayerFirstVideoFrameShowListener listener) {
    }

    public void setOnPlayerStatisticsListener(OnPlayerStatisticsListener listener) {
    }
}
