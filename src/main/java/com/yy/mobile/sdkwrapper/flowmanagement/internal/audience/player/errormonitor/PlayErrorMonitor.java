/*
 * Measures how long each video play takes to go from LOADING to PLAYING or STOP, keyed by user id,
 * and logs slow or failed plays. The singleton registers itself with VideoPlayStatusProxy in its
 * constructor. onPlayStatusChanged then adds a timed entry on LOADING and, on PLAYING or STOP,
 * looks the entry up, classifies it and removes it. All state is the shared set of pending
 * entries.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.errormonitor;

import audience.playmonitor.PlayStatObject;

import playinfo.VideoPlayInfo2;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.util.log.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PlayErrorMonitor implements VideoPlayStatusListener {

    private static final String TAG = "PlayErrorMonitor";

    /**
     * Slowness thresholds in milliseconds: 3, 5 and 7 seconds. A duration must strictly exceed a
     * threshold to reach that level.
     */
    private static final long SLOW_LOW = 3 * 1000;
    private static final long SLOW_MEDIUM = 5 * 1000;
    private static final long SLOW_HIGH = 7 * 1000;
    /**
     * Pending plays started by LOADING and not yet ended by PLAYING or STOP.
     */
    private Set<PlayStatObject> mMonitorSet;

    /**
     * Registration happens here, when the holder class first builds the instance, so the first
     * getInstance call starts monitoring.
     */
    private PlayErrorMonitor() {
        mMonitorSet = new HashSet<>();
        Logger.d(TAG, "constructor called");

        // receive by VideoPlayStatusListener, removed in it.

        VideoPlayStatusProxy.getInstance().addVideoPlayStatusListener(this);
    }


    private void addPlayInfo(VideoPlayInfo2 info, VideoPlayStatus playStatus) {
        // The start is stamped with wall-clock millis; removePlayInfo subtracts it from the
        // current time.
        PlayStatObject statObject = new PlayStatObject(info.uid, System.currentTimeMillis());
        mMonitorSet.add(statObject);
        Logger.df(TAG, "addPlayInfo called, playStatus: %s, playInfo: %s, monitorSet: %s",
                playStatus, info, mMonitorSet);
    }

    /**
     * Linear scan that returns the first entry with a matching uid, or null when no LOADING was
     * recorded for that user.
     */
    private PlayStatObject find(long userId) {
        Iterator<PlayStatObject> iterable = mMonitorSet.iterator();
        while (iterable.hasNext()) {
            PlayStatObject statObject = iterable.next();
            if (userId == statObject.getUid()) {
                return statObject;
            }
        }
        return null;
    }

    public static PlayErrorMonitor getInstance() {
        return PlayErrorMonitorHolder.instance;
    }


    /**
     * Example traces: 7001 gives "high", 6000 gives "medium", 4000 gives "low", and exactly 3000
     * gives null.
     */
    private String getSlowLevelByDuration(long duration) {
        String slowLevel = null;
        if (duration > SLOW_HIGH) {
            slowLevel = "high";
        } else if (duration > SLOW_MEDIUM) {
            slowLevel = "medium";
        } else if (duration > SLOW_LOW) {
            slowLevel = "low";
        }
        return slowLevel;
    }


    private void removePlayInfo(VideoPlayInfo2 info, VideoPlayStatus playStatus) {
        PlayStatObject statObject = find(info.uid);
        Logger.df(TAG,
                "removePlayInfo called, playStatus: %s, playStatObject: %s, playInfo: %s, monitorSet: %s",
                playStatus, statObject, info, mMonitorSet);
        if (statObject != null) {
            long duration = System.currentTimeMillis() - statObject.getStartMillis();
            String slowLevel = getSlowLevelByDuration(duration);
            String message = null;
            // A slow level is logged only when the play reached PLAYING. A STOP before PLAYING
            // logs "play error".
            if (slowLevel != null && playStatus == VideoPlayStatus.PLAYING) {
                message = "play slow";
            }
            // STOP marks an error at any duration and overrides a slow result.
            if (playStatus == VideoPlayStatus.STOP) {
                message = "play error";
            }
            if (message != null) {
                Logger.df(TAG, "mt===========%s, slowLevel: %s, duration: %d, info: %s", message, slowLevel, duration, info);
            }
        }

        /////// Stop or Success //
        mMonitorSet.remove(statObject);
    }


    /**
     * Only logs, because calling it through getInstance has already constructed and registered the
     * monitor.
     */
    public void init() {
        Logger.d(TAG, "init called");
    }


    @Override
    public void onPlayStatusChanged(VideoPlayInfo2 info, VideoPlayStatus playStatus) {
        // Statuses other than LOADING, PLAYING and STOP are ignored.
        switch (playStatus) {
            case LOADING: {
                this.addPlayInfo(info, playStatus);
                break;
            }
            case PLAYING:
            case STOP: {
               this.removePlayInfo(info, playStatus);
            }
        }

    }


    private static class PlayErrorMonitorHolder {
        private static final PlayErrorMonitor instance = new PlayErrorMonitor();
    }
}
