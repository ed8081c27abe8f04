/*
 * Turns live info changes into per-stream arrive and stop events by diffing the current video play
 * infos against the last snapshot. Each live info add, remove or update runs checkChange.
 * checkChange partitions the old and new lists and drops new entries whose width or height is
 * zero. It reports removed streams, then added ones, to AudienceVideoSizeChangeEventHandlerImpl
 * and FlowRxBus, and stores the new list as the snapshot. When nothing was added, it reports size
 * updates instead. A shared flag tells the size handler whether to update the UI: entering JOINING
 * sets it, and the first arrive or update report, or any stream starting to play, clears it.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.elraren;

import app.flow.bus.FlowRxBus;
import playinfo.VideoPlayInfo2;
import app.video.stream.VideoStreamArriveCompatEvent;
import app.video.stream.VideoStreamStopCompatEvent;

import collections.CollectionUtils;
import collections.Triple;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoUtils;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.AudienceVideoSizeChangeEventHandlerImpl;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.utils.FP;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.athena.live.streamaudience.model.LiveInfo;

public class VideoStreamChangedCompatImpl implements LiveInfoChangeListener {
    private static final String TAG = "VideoStreamChangedCompatImpl";
    /**
     * Snapshot from the previous checkChange; each new list is compared against it and then
     * replaces it wholesale.
     */
    private List<VideoPlayInfo2> mCurrentPlayInfos = new ArrayList<>();

    private static class InstanceHolder {
        private static final VideoStreamChangedCompatImpl instance = new VideoStreamChangedCompatImpl();
    }

    public static VideoStreamChangedCompatImpl getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Listeners are registered here, so the first getInstance call starts the diffing; init only
     * logs.
     */
    private VideoStreamChangedCompatImpl() {
        LiveInfoChangeEventHandler.getInstance().addListener(this);
        FlowChannelStatusObservable.getInstance().addListener(new StateListener() {
            @Override
            public void onChange(String channelId) {
                // Only the JOINING state re-arms the UI flag; other state changes are ignored.
                if (FlowChannelStatusObservable.getInstance().getState() == FlowChannelState.JOINING) {
                    willJoinChannel();
                }
            }
        });
        VideoPlayStatusProxy.getInstance().addVideoPlayStatusListener(new VideoPlayStatusListener() {
            @Override
            public void onPlayStatusChanged(VideoPlayInfo2 playInfo, VideoPlayStatus playStatus) {
                // Once playback starts the flag is cleared, so later size reports from stream
                // changes do not ask for a UI update.
                if (playStatus == VideoPlayStatus.PLAYING) {
                    shouldUpdateUIFromStreamChange.set(false);
                }
            }
        });
    }

    /**
     * 通过直播流信息的变化来判断视频流信息的变化
     */
    private synchronized void checkChange() {
        List<VideoPlayInfo2> newPlayInfos = LiveInfoUtils.getVideoPlayInfos(LiveInfoManager.getInstance().getLiveInfoList());
        // checkChange treats part a as streams only in the old list (removed) and part c as
        // streams only in the new list (added); part b is not used.
        Triple<List<VideoPlayInfo2>, List<VideoPlayInfo2>, List<VideoPlayInfo2>> streamChange = CollectionUtils.partitionLists(mCurrentPlayInfos, newPlayInfos);
        // Filtering runs before hasAdded is computed and before the snapshot is stored, so
        // zero-sized streams are neither announced nor remembered. If such a stream later has a
        // size, a later diff reports it as added.
        removeInValidAddedPlayInfos(streamChange.c, newPlayInfos);

        boolean hasAdded = !FP.empty(streamChange.c);
        boolean hasRemoved = !FP.empty(streamChange.a);
        // Removed streams are reported before added ones, so a stream whose info changed (old
        // entry removed, new one added) gets its stop first.
        if (hasRemoved) {
            notifyVideoStreamStop(streamChange.a);
        }

        if (hasAdded) {
            notifyVideoStreamArrive(streamChange.c);
        }

        updateCurrentPlayInfo(newPlayInfos, hasAdded, hasRemoved);
    }

    private void notifyVideoStreamArrive(List<VideoPlayInfo2> needNotifyArray) {
        Logger.info(TAG, "notifyVideoStreamArrive called with: playInfos = [" + needNotifyArray + "]");
        for (VideoPlayInfo2 playInfo : needNotifyArray) {
            VideoStreamArriveCompatEvent arriveCompatEvent = new VideoStreamArriveCompatEvent(
                    playInfo.uid,
                    playInfo.micNo,
                    playInfo.videoWidth,
                    playInfo.videoHeight,
                    playInfo.codeRate,
                    playInfo.frameRate,
                    playInfo.isMix,
                    playInfo.clientType);

            // getAndSet consumes the flag, so only the first arrival after it was set gets true.
            // For example, two new streams right after joining get true and then false.
            AudienceVideoSizeChangeEventHandlerImpl.getInstance().onVideoStreamArrive(arriveCompatEvent, shouldUpdateUIFromStreamChange.getAndSet(false));
            FlowRxBus.getBus().post(arriveCompatEvent);
        }
    }

    private void notifyVideoStreamStop(List<VideoPlayInfo2> needNotifyArray) {
        Logger.info(TAG, "notifyVideoStreamStop called with: playInfos = [" + needNotifyArray + "]");
        for (VideoPlayInfo2 playInfo : needNotifyArray) {
            VideoStreamStopCompatEvent stopCompatEvent = new VideoStreamStopCompatEvent(
                    playInfo.uid,
                    playInfo.micNo);

            // Stop reports never read or change the UI flag.
            AudienceVideoSizeChangeEventHandlerImpl.getInstance().onVideoStreamStop(stopCompatEvent);
            FlowRxBus.getBus().post(stopCompatEvent);
        }
    }

    private void notifyVideoStreamUpdate(List<VideoPlayInfo2> needNotifyArray, boolean shouldUpdateUI) {
        Logger.info(TAG, "notifyVideoStreamUpdate called with: shouldUpdateUI：%b, playInfos = [" + needNotifyArray + "]", shouldUpdateUI);
        for (VideoPlayInfo2 playInfo : needNotifyArray) {
            AudienceVideoSizeChangeEventHandlerImpl.getInstance().onVideoStreamUpdate(playInfo, shouldUpdateUI);
        }
    }

    /**
     * 移除不合法的播放信息
     *
     * @param addedList   新增的视频列表
     * @param newPlayInfo 新的播放信息列表
     */
    private void removeInValidAddedPlayInfos(List<VideoPlayInfo2> addedList, List<VideoPlayInfo2> newPlayInfo) {
        Iterator<VideoPlayInfo2> iterator = addedList.iterator();
        while (iterator.hasNext()) {
            VideoPlayInfo2 next = iterator.next();
            // A zero in either dimension marks the entry invalid; for example, a 1280x0 entry is
            // dropped.
            if (next.videoWidth == 0 || next.videoHeight == 0) {
                Logger.warn(TAG, "removeInValidAddedPlayInfos: %s", next);
                iterator.remove();
                // The entry is also removed from the new list, so updateCurrentPlayInfo neither
                // stores it nor sends it as an update.
                newPlayInfo.remove(next);
            }
        }
    }

    private boolean shouldUpdateUI(boolean getAndSet) {
        return !getAndSet;
    }

    /**
     * 更新当前状态使用的播放信息
     */
    private void updateCurrentPlayInfo(List<VideoPlayInfo2> newPlayInfos, boolean hasAdded, boolean hasRemove) {
        Logger.debug(TAG, "updateCurrentPlayInfo called with: hasAdded: %b, oldPlayInfos: %s, newPlayInfos = [" + newPlayInfos + "]", hasAdded, mCurrentPlayInfos);
        // The snapshot is replaced even when newPlayInfos is empty, so removing every stream
        // leaves an empty snapshot.
        mCurrentPlayInfos.clear();
        if (!FP.empty(newPlayInfos)) {
            mCurrentPlayInfos.addAll(newPlayInfos);
            // Update reports go out only when nothing was added, and then for every current
            // stream, including unchanged ones. When something was added, the arrive path has
            // already consumed the flag.
            if (!hasAdded) {
                notifyVideoStreamUpdate(newPlayInfos, shouldUpdateUIFromStreamChange.getAndSet(false));
            }
        }
    }

    public void init() {
        Logger.info(TAG, "init called");
    }

    @Override
    public void onAddLiveInfos(List<LiveInfo> liveInfos) {
        checkChange();
    }

    @Override
    public void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
        checkChange();
    }

    @Override
    public void onUpdateLiveInfos(List<LiveInfo> liveInfos, List<LiveInfo> changedLiveInfos) {
        checkChange();
    }

    /**
     * Clears only the snapshot and leaves the UI flag as it is, so the next checkChange reports
     * every current valid stream as arrived.
     */
    public void reset() {
        Logger.info(TAG, "clear called");
        mCurrentPlayInfos.clear();
    }

    /**
     * Starts as true, so the first report after startup may ask for a UI update even without a
     * JOINING transition.
     */
    private AtomicBoolean shouldUpdateUIFromStreamChange = new AtomicBoolean(true);

    /**
     * SDK即将进入直播间了
     */
    private void willJoinChannel() {
        shouldUpdateUIFromStreamChange.set(true);
    }
}
