/*
 * Measures per-anchor video load time and play duration from LOADING, PLAYING and STOP updates,
 * keyed by uid. updatePlayStatistics dispatches on status. LOADING stores the info with a start
 * timestamp. PLAYING computes the load cost from that stored start and reports it to
 * VideoDebugInfoApi. STOP computes the time since loading began and drops the entry. The expected
 * order per uid is LOADING, then PLAYING, then STOP; a PLAYING or STOP without a stored start is
 * only logged as an error.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.sampling;

import playinfo.VideoPlayInfo2;

import com.yy.mobile.sdkwrapper.flowmanagement.api.videoinfo.VideoDebugInfoApi;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 观众端：主播视频播放相关的统计管理
 */
public class AudienceVideoStatisticsManager {

    private static final String TAG = "AudienceVideoStatisticsManager";

    /**
     * 统计播放视频的时间，key(uid)： 主播的uid，Value：起播和停止时的时间信息
     */
    private Map<Long, VideoPlayInfo2> playInfos = new HashMap<>();

    private AudienceVideoStatisticsManager() {

    }

    public static AudienceVideoStatisticsManager getInstance() {
        return AudienceVideoStatisticsManager.SingletonHolder.INSTANCE;
    }

    private void onLoading(VideoPlayInfo2 playInfo) {
        long uid = playInfo.uid;

        // 记录首次开始加载时间
        playInfo.loadStartTime = System.currentTimeMillis();
        // Zeroing these means a stored entry starts with no load or play time, whatever the
        // incoming object held.
        playInfo.playTime = 0L;
        playInfo.loadCostTime = 0L;

        // put replaces any earlier entry for the same uid, so a second LOADING restarts the timing
        // from now.
        playInfos.put(uid, playInfo);

        Logger.info(TAG, "onLoading: %s", playInfo);
    }

    private void onPlaying(VideoPlayInfo2 playInfo) {
        long uid = playInfo.uid;
        VideoPlayInfo2 prePlayInfo = playInfos.get(uid);

        // 获取LOADING时的时间，并计算LOADING到Playing用时，加载视频用时
        if (prePlayInfo != null && prePlayInfo.loadStartTime != 0) {
            playInfo.loadStartTime = prePlayInfo.loadStartTime;
            // Wall-clock difference in milliseconds; loading at 1000 and playing at 1850 gives
            // 850. It is also written back to the stored entry so that onStop can copy it later.
            playInfo.loadCostTime = System.currentTimeMillis() - prePlayInfo.loadStartTime;
            prePlayInfo.loadCostTime = playInfo.loadCostTime;

            // The load cost in milliseconds is handed to the debug info API as an int.
            VideoDebugInfoApi.getInstance().updateVideoSpeed((int) playInfo.loadCostTime);

            Logger.info(TAG, "onPlaying: %s", playInfo);
            // The stored entry stays in the map after PLAYING, so STOP can still find the loading
            // start time.
            return;
        }

        Logger.error(TAG, "[Bug]onPlaying called, invalid pre play info not, uid: %d, prePlayInfo: %s", uid, prePlayInfo);
    }

    private void onStop(VideoPlayInfo2 playInfo) {
        long uid = playInfo.uid;
        VideoPlayInfo2 prePlayInfo = playInfos.get(uid);

        // 获取LOADING时的时间，并计算从LOADING到停止的播放用时
        if (prePlayInfo != null && prePlayInfo.loadStartTime != 0) {
            playInfo.loadStartTime = prePlayInfo.loadStartTime;
            playInfo.loadCostTime = prePlayInfo.loadCostTime;
            // playTime counts from the loading start, not from PLAYING, so it includes the load
            // cost; loading at 1000 and stopping at 61000 gives 60000.
            playInfo.playTime = System.currentTimeMillis() - prePlayInfo.loadStartTime;

            Logger.info(TAG, "onStop: %s", playInfo);
            // After removal, a repeated STOP for the same uid finds no entry and takes the error
            // path.
            playInfos.remove(uid);
            return;
        }

        Logger.error(TAG, "[Bug]onStop called, invalid pre play info not, uid: %d, prePlayInfo: %s", uid, prePlayInfo);
    }

    public void reset() {
        Logger.debug(TAG, "reset called");
        playInfos.clear();
    }

    public void updatePlayStatistics(VideoPlayInfo2 playInfo, VideoPlayStatus playStatus) {
        Logger.debug(TAG, "updatePlayStatistics called with: playInfos = [" + playInfo + "], playStatus = [" + playStatus + "]");
        switch (playStatus) {
            case STOP:
                onStop(playInfo);
                break;
            case PLAYING:
                onPlaying(playInfo);
                break;
            case LOADING:
                onLoading(playInfo);
                break;
            default:
                break;
        }
    }

    private static class SingletonHolder {
        private static final AudienceVideoStatisticsManager INSTANCE = new AudienceVideoStatisticsManager();
    }
}
