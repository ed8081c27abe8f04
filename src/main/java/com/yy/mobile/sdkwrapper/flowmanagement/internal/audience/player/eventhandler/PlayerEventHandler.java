/*
 * Turns play-status callbacks from the live player into app-side state: getPlayStatusListener
 * hands out one listener held in a final field, so every caller gets the same instance. Playing,
 * loading and stop each push a VideoPlayStatus to VideoPlayStatusEventHandlerImpl, with playing
 * and stop updating VideoDebugInfoManagerImpl first. A failure posts a PlayFailEvent, marks the
 * status STOP, may ask AudienceVideoQualityManager to retry on another line, and then releases the
 * small player. Loading percent, position, completion and URL switch callbacks have empty bodies.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import appinfo.AppInfo;

import locator.ServiceLocator;

import playerinfo.PlayerCallbacks;

import com.yy.mobile.EventBus;
import com.yy.mobile.baseapi.smallplayer.v3.SmallPlayerManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusEventHandlerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;
import com.yy.mobile.util.log.Logger;

import playevent.PlayFailEvent;

import tv.athena.live.api.entity.VideoPlayInfo;
import tv.athena.live.api.playstatus.AbsPlayStatusListener;
import tv.athena.live.streamaudience.ILivePlayer;

/**
 * DES：播放事件相关的回调
 */
public class PlayerEventHandler {

    private static final String TAG = "PlayerEventHandler";

    /**
     * Holder idiom: the singleton is created on the first getInstance call.
     */
    private static class PlayerEventHandlerHolder {
        private static final PlayerEventHandler INSTANCE = new PlayerEventHandler();
    }

    private PlayerEventHandler() {
    }

    public static PlayerEventHandler getInstance() {
        return PlayerEventHandlerHolder.INSTANCE;
    }

    /**
     * 监听播放状态的回调
     */
    private final AbsPlayStatusListener playStatusListener = new AbsPlayStatusListener() {
        @Override
        public void onPlayerLoading(int percent) {

        }

        @Override
        public void onPlaying(VideoPlayInfo videoPlayInfo) {
            Logger.debug(TAG, "====peh--onPlaying called with: videoPlayInfo = [" + videoPlayInfo + "]");
            //通知视频信息管理监听类
            VideoDebugInfoManagerImpl.getInstance().onVideoPlaying(videoPlayInfo);
            //通知新视频播放器是否在播放
            VideoPlayStatusEventHandlerImpl.getInstance().notifyPlayStatusFromInfo(videoPlayInfo, VideoPlayStatus.PLAYING);
        }

        @Override
        public void onPlayerPlayPositionUpdate(long l) {
        }

        @Override
        public void onPlayerPlayCompletion() {
        }

        @Override
        public void onPlayerPlayCompletionOneLoop() {
        }

        @Override
        public void onPlayFailed(VideoPlayInfo videoPlayInfo, Integer error) {
            Logger.debug(TAG, "peh--onPlayFailed: " + error);
            // A null error code becomes -1, so the event and the retry check always get a number;
            // -1 is not 1008, so it can still lead to a retry.
            if (error == null) {
                error = -1;
            }

            //抛出播放失败的错误码
            EventBus.getDefault().post(new PlayFailEvent(error));
            //通知新视频播放器是否在播放
            VideoPlayStatusEventHandlerImpl.getInstance().notifyPlayStatusFromInfo(videoPlayInfo, VideoPlayStatus.STOP);

            // 处理错误码非1008的播放失败
            if (error != 1008) {
                // The retry runs when no AppInfo service is found or its host name is exactly
                // "yy"; any other host, e.g. "abc", skips it, while the posted event, the STOP
                // status and the later release still happen.
                AppInfo appInfo = ServiceLocator.getService(AppInfo.class);//播放失败的处理只在YY上有
                if (appInfo == null || "yy".equals(appInfo.getHostName())) {
                    AudienceVideoQualityManager.getInstance().retrySwitchLineOnPlayFail(error);
                }
            }

            //释放
            SmallPlayerManager.getInstance().release();

        }

        @Override
        public void onSwitchUrlResult(ILivePlayer player, PlayerCallbacks.SwitchUrlResult switchUrlResult) {

        }

        @Override
        public void onStop(VideoPlayInfo videoPlayInfo) {
            Logger.debug(TAG, "====peh--onStop called with, videoPlayInfo = [" + videoPlayInfo + "]");

            //通知视频信息管理监听类
            VideoDebugInfoManagerImpl.getInstance().onVideoStop(videoPlayInfo);
            //通知新视频播放器是否在播放
            VideoPlayStatusEventHandlerImpl.getInstance().notifyPlayStatusFromInfo(videoPlayInfo, VideoPlayStatus.STOP);

        }

        @Override
        public void onLoading(VideoPlayInfo videoPlayInfo) {
            // Loading maps to VideoPlayStatus.LOADING; unlike playing and stop, the debug info
            // manager is not told.
            Logger.debug(TAG, "====peh--onStart called with: videoPlayInfo = [" + videoPlayInfo + "]");
            //通知新视频播放器是否在播放
            VideoPlayStatusEventHandlerImpl.getInstance().notifyPlayStatusFromInfo(videoPlayInfo, VideoPlayStatus.LOADING);
        }
    };

    /**
     * Returns the single listener built with this handler; every caller gets the same object.
     */
    public AbsPlayStatusListener getPlayStatusListener() {
        return playStatusListener;
    }


}
