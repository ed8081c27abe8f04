/*
 * Singleton that exposes one ViewerListener for the audience player. Viewer stat callbacks are
 * logged and, through dispatchViewerStat, turned into a MixerSnapshot posted on EventBus, while
 * SEI data is wrapped in a SeiInfo and handed to VideoSeiInfoManager.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import app.render.MixerSnapshot;

import playerinfo.PlayerCallbacks;

import com.yy.mobile.EventBus;
import com.yy.mobile.sdkwrapper.flowmanagement.api.sei.SeiInfo;
import com.yy.mobile.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.model.LiveInfo;

/**
 * DES：播放器的viewer事件回调
 */
public class ViewerEventHandler {

    private static final String TAG = "ViewerEventHandler";

    private static class ViewerEventHandlerHolder {
        private static final ViewerEventHandler INSTANCE = new ViewerEventHandler();
    }

    // 私有化构造方法
    private ViewerEventHandler() {
    }

    public static ViewerEventHandler getInstance() {
        return ViewerEventHandlerHolder.INSTANCE;
    }


    /**
     * 播放器核心事件回调
     */
    private final ILivePlayer.ViewerListener callback = new ILivePlayer.ViewerListener() {

        /**
         * 混流每一路的音量大小
         */
        @Override
        public void onVideoViewerStatNotify(ILivePlayer livePlayer, PlayerCallbacks.ViewerStatInfo viewerStatInfo) {
            Logger.debug(TAG, "onVideoViewerStatNotify called with: player = [" + livePlayer + "], statInfo = [" + viewerStatInfo + "]");
            dispatchViewerStat(viewerStatInfo);
        }

        @Override
        public void onLiveStreamSeiData(ILivePlayer liver, LiveInfo liveInfo, PlayerCallbacks.SeiData seiData) {
            // Only the pts, render stamp and SEI list are carried into SeiInfo; the player and
            // live info are not used.
            SeiInfo seiInfo = new SeiInfo(seiData.pts, seiData.renderStamp, seiData.seiList);
            com.yy.mobile.sdkwrapper.flowmanagement.api.sei.VideoSeiInfoManager.getInstance().notifySeiChanged(seiInfo);
        }
    };

    /**
     * 处理混流音量信息回调
     */
    private void dispatchViewerStat(PlayerCallbacks.ViewerStatInfo viewerStatInfo) {
        // A null stat object posts nothing.
        if (viewerStatInfo != null) {
            Map<Long, Map<Integer, Integer>> perUserVolumes = new HashMap<>();
            // Each user's volumes are copied, keyed by the same Long. An empty map still posts a
            // snapshot with no per-user entries.
            for (Map.Entry<Long, Map<Integer, Integer>> pair : viewerStatInfo.perUserVolumes.entrySet()) {
                // Only the outer map is new: each value put here is the same inner map object
                // taken from the stats, so later changes to those inner maps show through the
                // snapshot.
                perUserVolumes.put(pair.getKey(), pair.getValue());
            }
            // The snapshot takes the session id and overall volumes straight from the stats, plus
            // the rebuilt per-user map.
            EventBus.getDefault().post(new MixerSnapshot(viewerStatInfo.sessionId, viewerStatInfo.volumes, perUserVolumes));
        }
    }

    /**
     * Always returns the same listener object built with this singleton.
     */
    public ILivePlayer.ViewerListener getViewerEventHandler() {
        return callback;
    }

}
