/*
 * Measures how long after joining a channel the first live info arrives. onJoinChannel records the
 * channel and a start time from the monotonic elapsed-realtime clock. The first onAddLiveInfos
 * callback after that computes the elapsed time once and logs it. onLeaveChannel clears all three
 * fields so the next join is measured again. The singleton registers itself as a live-info
 * listener when first created, so it hears nothing before getInstance is first called.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.sampling;

import app.video.stats.ChannelInfo2;

import android.os.SystemClock;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.util.log.Logger;

import java.util.List;

import tv.athena.live.streamaudience.model.LiveInfo;

/**
 * 主播信息获取相关耗时埋点统计：用于统计首个直播信息获取到的耗时
 */
public class ChannelLiveInfoStatisticsManager implements LiveInfoChangeListener {

    private static final String TAG = "ChannelLiveInfoStatisticsManager";

    private ChannelInfo2 mChannelInfo;

    private long mJoinChannelStartMillis;

    private long mFirstLiveInfoCostTime;

    private ChannelLiveInfoStatisticsManager() {
        LiveInfoChangeEventHandler.getInstance().addListener(this);
    }

    public static ChannelLiveInfoStatisticsManager getInstance() {
        return ChannelLiveInfoStatisticsManager.SingletonHolder.INSTANCE;
    }

    private void onAddLiveInfo(List<LiveInfo> liveInfos) {
        // Skips when a time is already recorded for this join, or when no join is active; the
        // start time is zero after construction and after onLeaveChannel.
        if (mFirstLiveInfoCostTime > 0 || mJoinChannelStartMillis <= 0) {
            return;
        }

        // Joined at 5000 ms elapsed and first live info at 5400 gives 400. onJoinChannel does not
        // clear this value, so a second join without onLeaveChannel in between keeps the earlier
        // result.
        mFirstLiveInfoCostTime = SystemClock.elapsedRealtime() - mJoinChannelStartMillis;
        Logger.info(TAG, "first live info cost time: %d, channel info: %s", mFirstLiveInfoCostTime, mChannelInfo);
    }

    public void onJoinChannel(ChannelInfo2 channelInfo) {
        Logger.debug(TAG, "onJoinChannel called with: channelInfo = [" + channelInfo + "]");
        mChannelInfo = channelInfo;
        mJoinChannelStartMillis = SystemClock.elapsedRealtime();
    }

    public void onLeaveChannel() {
        Logger.debug(TAG, "onLeaveChannel called");
        mChannelInfo = null;
        mFirstLiveInfoCostTime = 0;
        mJoinChannelStartMillis = 0;
    }

    @Override
    public void onAddLiveInfos(List<LiveInfo> liveInfos) {
        onAddLiveInfo(liveInfos);
    }

    @Override
    public void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
    }

    @Override
    public void onUpdateLiveInfos(List<LiveInfo> oldInfoList, List<LiveInfo> newInfoList) {
    }

    private static class SingletonHolder {
        private static final ChannelLiveInfoStatisticsManager INSTANCE = new ChannelLiveInfoStatisticsManager();
    }
}
