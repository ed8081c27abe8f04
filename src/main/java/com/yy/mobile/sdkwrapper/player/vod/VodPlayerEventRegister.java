/*
 * Bridges a transvod VodPlayer's listener callbacks onto an Android Handler. register stores the
 * handler and attaches eight listeners; each listener copies its event data into a PlayerEventInfo
 * subclass and posts it as a Message whose what is one of the MSG_ codes and whose obj is that
 * info, so the receiver handles player events on the handler's looper thread rather than inside
 * the callback. unregister drops every queued message on the handler and detaches all eight
 * listeners. The handler field is the only state the listeners share, so register must set it
 * before the player fires events.
 */
package com.yy.mobile.sdkwrapper.player.vod;

import android.os.Handler;
import android.os.Message;

import com.yy.mobile.util.log.Logger;
import com.yy.transvod.player.OnPlayerCachePositionUpdateListener;
import com.yy.transvod.player.OnPlayerErrorListener;
import com.yy.transvod.player.OnPlayerFirstVideoFrameShowListener;
import com.yy.transvod.player.OnPlayerInfoListener;
import com.yy.transvod.player.OnPlayerLoadingUpdateListener;
import com.yy.transvod.player.OnPlayerPlayCompletionListener;
import com.yy.transvod.player.OnPlayerPlayPositionUpdateListener;
import com.yy.transvod.player.OnPlayerStateUpdateListener;
import com.yy.transvod.player.VodPlayer;

/**
 * Forwards VodPlayer events to a handler as messages.
 */
public class VodPlayerEventRegister {

    /**
     * for debug
     */
    private static final String TAG = "VodPlayerEventRegister";

    /**
     * Message codes paired with obj types: 2 PlayerStateInfo, 3 LoadingInfo, 5 PlayPositionInfo, 6
     * CachePositionInfo, 7 PlayerErrorInfo, 8 VideoSizeInfo, 10 FirstFrameInfo; no listener in
     * this class sends 1, 4 or 9.
     */
    public static final int MSG_RESERVED_1 = 1;
    public static final int MSG_PLAYER_STATE = 2;
    public static final int MSG_LOADING_UPDATE = 3;
    public static final int MSG_RESERVED_4 = 4;
    public static final int MSG_PLAY_POSITION = 5;
    public static final int MSG_CACHE_POSITION = 6;
    public static final int MSG_PLAYER_ERROR = 7;
    public static final int MSG_VIDEO_SIZE = 8;
    public static final int MSG_RESERVED_9 = 9;
    public static final int MSG_FIRST_FRAME = 10;

    /**
     * Set by register and read by every listener each time its callback fires, so the listeners
     * post to whichever handler the latest register supplied.
     */
    private Handler handler;

    private final OnPlayerFirstVideoFrameShowListener firstFrameListener = new OnPlayerFirstVideoFrameShowListener() {
        @Override
        public void onPlayerFirstVideoFrameShow(com.yy.transvod.player.VodPlayer vodPlayer, int videoBitrate, int videoWidth, int videoHeight) {
            Logger.info(TAG, "onPlayerFirstVideoFrameShow");
            // With no handler set yet, the event is logged and dropped.
            if (handler == null) {
                return;
            }
            // Only the player reaches the handler; the bitrate, width and height passed here are
            // dropped, while video size is posted separately by infoListener.
            FirstFrameInfo eventInfo = new FirstFrameInfo(vodPlayer);
            // obtainMessage takes a Message from the global pool with what set and target bound to
            // this handler, so sendMessage delivers it to that handler.
            Message msg = handler.obtainMessage(MSG_FIRST_FRAME);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }
    };

    private final OnPlayerLoadingUpdateListener loadingListener = new OnPlayerLoadingUpdateListener() {
        @Override
        public void onLoadingUpdate(com.yy.transvod.player.VodPlayer vodPlayer, int percent) {
            Logger.infoFormat(TAG, "onLoadingUpdate: %d", percent);
            if (handler == null) {
                return;
            }
            LoadingInfo eventInfo = new LoadingInfo(vodPlayer);
            eventInfo.percent = percent;

            Message msg = handler.obtainMessage(MSG_LOADING_UPDATE);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }
    };

    private final OnPlayerCachePositionUpdateListener cachePositionListener = new OnPlayerCachePositionUpdateListener() {
        @Override
        public void onPlayerCachePositionUpdate(com.yy.transvod.player.VodPlayer vodPlayer, long cachePosition) {
            if (handler == null) {
                return;
            }
            CachePositionInfo eventInfo = new CachePositionInfo(vodPlayer);
            eventInfo.position = cachePosition;

            Message msg = handler.obtainMessage(MSG_CACHE_POSITION);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }

        // Disk-write completion is not forwarded; only cache position changes reach the handler.
        @Override
        public void onPlayerCacheWriteToDiskCompleted(com.yy.transvod.player.VodPlayer vodPlayer, String identify) {
        }
    };

    private final OnPlayerStateUpdateListener stateListener = new OnPlayerStateUpdateListener() {
        @Override
        public void onPlayerStateUpdate(com.yy.transvod.player.VodPlayer vodPlayer, int playerState, int reason) {
            Logger.infoFormat(TAG, "onPlayerStateUpdate: status=%d reason=%d", playerState, reason);
            // Status and reason are forwarded unchanged; final completion further down reuses this
            // same message code.
            PlayerStateInfo eventInfo = new PlayerStateInfo(vodPlayer);
            eventInfo.status = playerState;
            eventInfo.reason = reason;

            Message msg = handler.obtainMessage(MSG_PLAYER_STATE);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }
    };

    private final OnPlayerInfoListener infoListener = new OnPlayerInfoListener() {
        @Override
        public void onPlayerInfo(com.yy.transvod.player.VodPlayer vodPlayer, int infoID, long value) {
            // Generic info events are only logged; of this listener's two callbacks, only size
            // updates become messages.
            Logger.infoFormat(TAG, "onPlayerInfo: what=%d extra=%s", infoID, value);
        }

        @Override
        public void onPlayerVideoSizeUpdate(com.yy.transvod.player.VodPlayer vodPlayer, int width, int height) {
            Logger.infoFormat(TAG, "onPlayerVideoSizeUpdate: w=%d h=%d", width, height);
            VideoSizeInfo eventInfo = new VideoSizeInfo(vodPlayer);
            eventInfo.width = width;
            eventInfo.height = height;

            Message msg = handler.obtainMessage(MSG_VIDEO_SIZE);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }
    };

    private final OnPlayerErrorListener errorListener = new OnPlayerErrorListener() {
        @Override
        public void onPlayerError(com.yy.transvod.player.VodPlayer vodPlayer, String errMsg, int errorCode, int errorStatusCode) {
            Logger.infoFormat(TAG, "onPlayerError: errorCode=%d statusCode=%d, msg: %s", errorCode, errorStatusCode, errMsg);
            // errMsg goes only to the log; the message carries errorCode and statusCode alone.
            PlayerErrorInfo eventInfo = new PlayerErrorInfo(vodPlayer);
            eventInfo.errorCode = errorCode;
            eventInfo.statusCode = errorStatusCode;

            Message msg = handler.obtainMessage(MSG_PLAYER_ERROR);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }
    };

    private final OnPlayerPlayPositionUpdateListener playPositionListener = new OnPlayerPlayPositionUpdateListener() {
        @Override
        public void onPlayerPlayPositionUpdate(com.yy.transvod.player.VodPlayer vodPlayer, long position) {
            PlayPositionInfo eventInfo = new PlayPositionInfo(vodPlayer);
            eventInfo.position = position;
            // Duration is queried from the player on every position update, so the receiver gets
            // both values in one message, for example position 15000 with duration 60000 for an
            // item a quarter played.
            eventInfo.duration = vodPlayer.getDuration();

            Message msg = handler.obtainMessage(MSG_PLAY_POSITION);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }
    };
    private final OnPlayerPlayCompletionListener completionListener = new OnPlayerPlayCompletionListener() {
        // Completion of a single loop is ignored; only final completion is reported.
        @Override
        public void onPlayerPlayCompletionOneLoop(com.yy.transvod.player.VodPlayer vodPlayer) {

        }

        @Override
        public void onPlayerPlayCompletion(com.yy.transvod.player.VodPlayer vodPlayer) {
            // Final completion is sent as MSG_PLAYER_STATE with the fixed status 8 and reason 0,
            // so the receiver handles it through the same path as onPlayerStateUpdate events.
            PlayerStateInfo eventInfo = new PlayerStateInfo(vodPlayer);
            eventInfo.status = 8;
            eventInfo.reason = 0;

            Message msg = handler.obtainMessage(MSG_PLAYER_STATE);
            msg.obj = eventInfo;
            handler.sendMessage(msg);
        }
    };


    /**
     * Events the player raises before this call are not forwarded, since no listener is attached
     * yet; calling again reuses the same eight listener objects.
     */
    public void register(com.yy.transvod.player.VodPlayer vodPlayer, Handler handler) {
        this.handler = handler; // 必须位于其他任何侦听器调用之前

        vodPlayer.setOnPlayerLoadingUpdateListener(loadingListener);
        vodPlayer.setOnPlayerCachePositionUpdateListener(cachePositionListener);
        vodPlayer.setOnPlayerStateUpdateListener(stateListener);
        vodPlayer.setOnPlayerInfoListener(infoListener);
        vodPlayer.setOnPlayerErrorListener(errorListener);
        vodPlayer.setOnPlayerPlayPositionUpdateListener(playPositionListener);
        vodPlayer.setOnPlayerFirstVideoFrameShowListener(firstFrameListener);
        vodPlayer.setOnPlayerPlayCompletionListener(completionListener);
    }

    /**
     * Pending messages are dropped before the listeners are detached, so nothing already queued is
     * delivered once unregister returns.
     */
    public void unregister(com.yy.transvod.player.VodPlayer vodPlayer) {
        // Passing null clears the handler's whole queue, so any other callbacks or messages
        // pending on the same handler are discarded too.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Detaches the same eight listeners that register attaches.
        vodPlayer.setOnPlayerLoadingUpdateListener(null);
        vodPlayer.setOnPlayerCachePositionUpdateListener(null);
        vodPlayer.setOnPlayerStateUpdateListener(null);
        vodPlayer.setOnPlayerInfoListener(null);
        vodPlayer.setOnPlayerErrorListener(null);
        vodPlayer.setOnPlayerPlayPositionUpdateListener(null);
        vodPlayer.setOnPlayerFirstVideoFrameShowListener(null);
        vodPlayer.setOnPlayerPlayCompletionListener(null);
    }

    public static class PlayerErrorInfo extends PlayerEventInfo{
        public int errorCode;
        public int statusCode;
        public PlayerErrorInfo(com.yy.transvod.player.VodPlayer player) {
            super(player);
        }
    }

    public static class FirstFrameInfo extends PlayerEventInfo{
        public FirstFrameInfo(com.yy.transvod.player.VodPlayer vodPlayer) {
            super(vodPlayer);
        }
    }

    public static class PlayPositionInfo extends PlayerEventInfo{
        public long position;
        public long duration;

        public PlayPositionInfo(com.yy.transvod.player.VodPlayer player) {
            super(player);
        }
    }

    public static class PlayerStateInfo extends PlayerEventInfo{
        public int status;
        public int reason;

        public PlayerStateInfo(com.yy.transvod.player.VodPlayer player) {
            super(player);
        }
    }

    public static class CachePositionInfo extends PlayerEventInfo{
        public long position;
        public CachePositionInfo(com.yy.transvod.player.VodPlayer player) {
            super(player);
        }
    }

    public static class LoadingInfo extends PlayerEventInfo{
        public int percent;

        public LoadingInfo(com.yy.transvod.player.VodPlayer player) {
            super(player);
        }
    }

    public static class VideoSizeInfo extends PlayerEventInfo{
        public int width;
        public int height;

        public VideoSizeInfo(com.yy.transvod.player.VodPlayer player) {
            super(player);
        }
    }

    /**
     * Base of every obj posted by this class; carries the VodPlayer that raised the event, so one
     * handler can tell players apart.
     */
    public static class PlayerEventInfo {
        public com.yy.transvod.player.VodPlayer player;

        public PlayerEventInfo(com.yy.transvod.player.VodPlayer player) {
            this.player = player;
        }
    }
}
