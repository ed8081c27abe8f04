/*
 * Tracks the play status of each audience video stream by uid and broadcasts changes. Every
 * recorded status comes from notifyPlayStatusChanged, which stores it, calls each registered
 * listener, updates the shared play-info list holder and statistics sampling, then posts an event
 * on the app bus unless the play info's biz map disables it. When live info updates to a mixed
 * layout, the handler derives stop and playing notifications by comparing old and new layouts
 * against the recorded statuses. Queries treat an unknown uid as stopped, and clearPlayStatusMap
 * resets recorded state without notifying.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

import app.video.playstatus.AudienceVideoPlayStatusEvent;

import playinfo.VideoPlayInfo2;

import logging.DebugLog;

import com.yy.mobile.AppEventBus;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.SimpleLiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.ClientType;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoUtils;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.playstatus.VideoPlayInfoListHolder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.sampling.AudienceVideoStatisticsManager;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.athena.live.api.entity.VideoPlayInfo;
import tv.athena.live.streamaudience.model.LiveInfo;

public class VideoPlayStatusEventHandlerImpl implements VideoPlayStatusService {

    /**
     * Order matters: addVideoPlayStatusListenerToHead inserts at index 0 and notifications call
     * listeners front to back.
     */
    private List<VideoPlayStatusListener> listeners;
    /**
     * Last status reported per uid; entries are never removed one at a time, only cleared
     * together, so a stopped stream stays recorded as STOP.
     */
    private Map<Long, VideoPlayStatus> playStatusMap;
    private Map<Long, Long> uidToLiveId;

    private static class InstanceHolder {
        private static final VideoPlayStatusEventHandlerImpl INSTANCE = new VideoPlayStatusEventHandlerImpl();
    }

    public static VideoPlayStatusEventHandlerImpl getInstance() {
        return VideoPlayStatusEventHandlerImpl.InstanceHolder.INSTANCE;
    }

    private VideoPlayStatusEventHandlerImpl() {
        listeners = Collections.synchronizedList(new ArrayList<>());
        playStatusMap = new ConcurrentHashMap<>();
        uidToLiveId = new HashMap<>();
        // Registered once for the singleton's lifetime, so every live info update from
        // LiveInfoChangeEventHandler is checked for a mixed-layout change.
        LiveInfoChangeEventHandler.getInstance().addListener(new SimpleLiveInfoChangeListener() {
            @Override
            public void onUpdateLiveInfos(List<LiveInfo> oldLiveInfos, List<LiveInfo> newLiveInfos) {
                handleDalteZoLiveInfoUpdate(oldLiveInfos, newLiveInfos);
            }
        });
    }

    private static final String TAG = "VideoPlayStatusEventHandlerImpl_vps";

    private void handleDalteZoLiveInfoUpdate(List<LiveInfo> oldLiveInfos, List<LiveInfo> newLiveInfos) {
        Logger.infoFormat(TAG, "handleDalteZoLiveInfoUpdate called with: mUidPlayStatusMap: %s, " +
                "fromLiveInfos = " + oldLiveInfos + ", toLiveInfos = " + newLiveInfos, playStatusMap);
        if (StringUtils2.isEmptyCollection(newLiveInfos)) {
            return;
        }
        // Only the first entry's isMix flag decides; an update whose first live info is not mixed
        // is ignored entirely.
        boolean isDoorUpdate = newLiveInfos.get(0).isMix;
        if (!isDoorUpdate) {
            return;
        }

        List<VideoPlayInfo2> videoPlayInfos = LiveInfoUtils.getVideoPlayInfos(newLiveInfos);
        List<VideoPlayInfo2> oldVideoPlayInfos = LiveInfoUtils.getVideoPlayInfos(oldLiveInfos);

        boolean hasPlaying = false;
        // ConcurrentHashMap iteration tolerates the put that notifyPlayStatusChanged makes inside
        // this loop.
        for (Map.Entry<Long, VideoPlayStatus> entry : playStatusMap.entrySet()) {
            Long uid = entry.getKey();
            VideoPlayStatus prePlayStatus = entry.getValue();
            // The old entry is found with a VideoPlayInfo2 built from the uid alone, so this
            // lookup and the contains check below both depend on how VideoPlayInfo2 defines
            // equality.
            int index = oldVideoPlayInfos.indexOf(new VideoPlayInfo2(uid));
            VideoPlayInfo2 oldVideoPlayInfo = null;
            if (index != -1) {
                oldVideoPlayInfo = oldVideoPlayInfos.get(index);
            }
            // 新布局中已不存在的流通知停止
            if (oldVideoPlayInfo != null && !videoPlayInfos.contains(oldVideoPlayInfo)
                    && prePlayStatus != VideoPlayStatus.STOP) {
                Logger.infoFormat(TAG, "handleDalteZoLiveInfoUpdate, ====notify play stop, " +
                                "playInfo: %s, prePlayStatus: %s",
                        oldVideoPlayInfo, prePlayStatus);
                notifyPlayStatusChanged(oldVideoPlayInfo, VideoPlayStatus.STOP);
            }
            // prePlayStatus was read before any notification in this pass, so a uid that was
            // PLAYING and was just stopped above still sets hasPlaying.
            if (prePlayStatus == VideoPlayStatus.PLAYING) {
                hasPlaying = true;
            }
        }
        // 已有流在播放时，新布局中的流都通知播放
        if (hasPlaying) {
            // Example: uids A and B were PLAYING, old layout A,B, new layout B,C; A gets STOP
            // above, hasPlaying is true, B is skipped as already PLAYING, and C, with no recorded
            // status, gets PLAYING.
            for (VideoPlayInfo2 videoPlayInfo : videoPlayInfos) {
                long uid = videoPlayInfo.uid;
                // A uid never recorded gives null, which is not PLAYING, so it is notified.
                VideoPlayStatus prePlayStatus = playStatusMap.get(uid);
                if (prePlayStatus != VideoPlayStatus.PLAYING) {
                    Logger.infoFormat(TAG, "handleDalteZoLiveInfoUpdate, ====notify playing, " +
                            "playInfo: %s, prePlayStatus: %s:", videoPlayInfo, prePlayStatus);
                    notifyPlayStatusChanged(videoPlayInfo, VideoPlayStatus.PLAYING);
                }
            }
        }
    }

    /**
     * Null or already-registered listeners are ignored; a negative index appends, otherwise the
     * listener is inserted at index, which must lie within 0 to size or List.add throws.
     */
    private void innerAddListener(int index, VideoPlayStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            if (index >= 0) {
                listeners.add(index, listener);
            } else {
                listeners.add(listener);
            }
            int listenerSize = StringUtils2.sizeOf(listeners);
            Logger.infoFormat(TAG, "innerAddListener called with: index = %d," +
                            " listener = %s, listenerSize: %d",
                    index, listener, listenerSize);
        }
    }

    private void sendToSampling(VideoPlayInfo2 videoPlayInfo, VideoPlayStatus playStatus) {
        AudienceVideoStatisticsManager.getInstance().updatePlayStatistics(videoPlayInfo,
                playStatus);
    }

    private void updatePlayStatusMap(long uids, VideoPlayStatus playStatus) {
        Logger.info(TAG, "updatePlayStatusMap called with: " +
                "uids = " + uids + ", status = " + playStatus);
        playStatusMap.put(uids, playStatus);
    }

    /**
     * Clears recorded statuses without notifying anyone; afterwards every uid reads as STOP,
     * isAllVideoStop returns true and hasVideoPlaying returns false.
     */
    public void clearPlayStatusMap() {
        Logger.info(TAG, "clearPlayStatusMap called");
        try {
            playStatusMap.clear();
            uidToLiveId.clear();
        } catch (Exception e) {
            Logger.error(TAG, "clearPlayStatusMap: ", e);
        }
    }

    /**
     * Step order: the status is recorded first, so listeners calling getVideoPlayStatus see the
     * new value, then listeners, the list holder and sampling run, and the bus event goes last.
     */
    public void notifyPlayStatusChanged(VideoPlayInfo2 videoPlayInfo, VideoPlayStatus playStatus) {
        Logger.info(TAG, "notifyPlayStatusChanged called with: " +
                "playStatus = " + playStatus + ", playInfo = " + videoPlayInfo);
        // A uid of zero or below is rejected before anything is recorded or notified.
        if (videoPlayInfo.uid <= 0) {
            DebugLog.error(TAG,
                    "Bug-notifyPlayStatusChanged, invalid play info: %s, " +
                            "playStatus: %s",
                    videoPlayInfo, playStatus);
            return;
        }
        // A negative micPos is only logged; processing continues.
        if (videoPlayInfo.micPos < 0) {
            Logger.warn(TAG, "notifyPlayStatusChanged: invalid" +
                            " mic pos, it's a bug if its live player, playInfo:%s",
                    videoPlayInfo);
        }
        updatePlayStatusMap(videoPlayInfo.uid, playStatus);
        if (!StringUtils2.isEmptyCollection(listeners)) {
            // Copies the synchronized list before iterating, so a callback may add or remove
            // listeners without a ConcurrentModificationException; such changes apply from the
            // next notification.
            List<VideoPlayStatusListener> videoPlayStatusListeners = new ArrayList<>(listeners);
            for (VideoPlayStatusListener listener : videoPlayStatusListeners) {
                if (listener != null) {
                    listener.onPlayStatusChanged(videoPlayInfo, playStatus);
                } else {
                    DebugLog.error(TAG,
                            "notifyPlayStatusChanged, listener is null, listeners: %s",
                            listeners);
                }
            }
        }
        VideoPlayInfoListHolder.getInstance()
                .updatePlayInfo(playStatus, videoPlayInfo);

        sendToSampling(videoPlayInfo, playStatus);

        // This flag only suppresses the bus event, since map, listeners, holder and sampling were
        // already updated; an absent or empty value means the event is posted, otherwise
        // ConvertUtils.toBoolean decides.
        String disallowNotifyEventVal = videoPlayInfo.bizInfoMap.get("zwDisallowNotifyEvent");
        boolean disallowNotifyEvent = false;
        if (!StringUtils2.isEmptyString(disallowNotifyEventVal)) {
            disallowNotifyEvent = ConvertUtils.toBoolean(disallowNotifyEventVal);
        }
        Logger.info(TAG, "disallowNotifyEvent: " + disallowNotifyEvent);
        if (!disallowNotifyEvent) {
            AppEventBus.getInstance()
                    .post(new AudienceVideoPlayStatusEvent(videoPlayInfo, playStatus));
        }
    }

    /**
     * Converts the VideoPlayInfo field by field into a VideoPlayInfo2, passing -1L for the one
     * argument it doesn't supply, then takes the normal notify path.
     */
    public void notifyPlayStatusFromInfo(VideoPlayInfo videoPlayInfo, VideoPlayStatus playStatus) {
        VideoPlayInfo2 videoPlayInfo2 = new VideoPlayInfo2(videoPlayInfo.getAppId(), videoPlayInfo.getUid(), videoPlayInfo.isDalteZo(),
                videoPlayInfo.getMicPos(), videoPlayInfo.getVideoIndex(), videoPlayInfo.getWidth(), videoPlayInfo.getHeight(),
                -1L, videoPlayInfo.getCodeRate(), videoPlayInfo.getFrameRate(), videoPlayInfo.getBizInfoMap(), ClientType.valueOf(videoPlayInfo.getClientType()));
        notifyPlayStatusChanged(videoPlayInfo2, playStatus);
    }


    @Override
    public void addVideoPlayStatusListener(VideoPlayStatusListener listener) {
        Logger.infoFormat(TAG, "addVideoPlayStatusListener called with: listener = %s", listener);
        innerAddListener(-1, listener);
    }

    /**
     * Head insertion makes this listener run before those already registered, unless it is already
     * present, in which case its position stays unchanged.
     */
    @Override
    public void addVideoPlayStatusListenerToHead(VideoPlayStatusListener listener) {
        Logger.infoFormat(TAG, "addVideoPlayStatusListenerToHead called with: listener = %s", listener);
        innerAddListener(0, listener);
    }

    @Override
    public VideoPlayStatus getVideoPlayStatus(long uid) {
        VideoPlayStatus status = playStatusMap.get((uid));
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "getVideoPlayStatus called with: uid = " + uid + ", status: %s", status);
        }
        // An unknown uid yields STOP, so callers can't tell a never-seen stream from a stopped
        // one.
        return status == null ? VideoPlayStatus.STOP : status;
    }

    @Override
    public boolean hasVideoPlaying() {
        // Returns true at the first PLAYING entry; an empty map gives false.
        for (Map.Entry<Long, VideoPlayStatus> entry : playStatusMap.entrySet()) {
            if (entry.getValue() == VideoPlayStatus.PLAYING) {
                Logger.infoFormat(TAG, "hasVideoPlaying called, has video playing, uid %d is %s", entry.getKey(), entry.getValue());
                return true;
            }
        }
        Logger.info(TAG, "hasVideoPlaying called, no video is playing");
        return false;
    }

    @Override
    public boolean isAllVideoStop() {
        // True for an empty map; any status other than STOP, not only PLAYING, makes it false.
        for (Map.Entry<Long, VideoPlayStatus> entry : playStatusMap.entrySet()) {
            if (entry.getValue() != VideoPlayStatus.STOP) {
                Logger.infoFormat(TAG, "isAllVideoStop called, not all video stopped, uid %d is %s", entry.getKey(), entry.getValue());
                return false;
            }
        }
        Logger.info(TAG, "isAllVideoStop called, all video stopped");
        return true;
    }

    @Override
    public void removeVideoPlayStatusListener(VideoPlayStatusListener listener) {
        // Duplicates are never added, so this single removal drops the listener entirely.
        listeners.remove(listener);
        Logger.infoFormat(TAG, "removeVideoPlayStatusListener called with: listener = %s, size: %d", listener, StringUtils2.sizeOf(listeners));
    }
}
