/*
 * Keeps the gear value last chosen for each role, audience and anchor, and returns the one
 * matching the current role; -1 means nothing has been recorded yet. It also keeps a short window
 * after publishing stops, during which shouldIgnoreUpdate reports true.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceStreamFacade;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.common.RoleManager;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

/**
 * current stream line manager
 */
public class StreamLineManager {
    private static final String TAG = "StreamLineManagerInternal";
    private static final int UNSET_LINE = -1;

    public static StreamLineManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private int audienceLine = UNSET_LINE;
    private int anchorLine = UNSET_LINE;
    private long stopPublishTime;
    private static final long IGNORE_DURATION_MS = 2000;

    private StreamLineManager() {
    }

    /**
     * The role is read at call time, so the result follows the current role even if the value was
     * stored while the other role was active.
     */
    public int getStreamLineToPlay() {
        if (RoleManager.getInstance().isAudience()) {
            Logger.debug(TAG, "getStreamLineToPlay called: audience %d", audienceLine);
            return audienceLine;
        } else {
            Logger.debug(TAG, "getStreamLineToPlay called: anchor %d", anchorLine);
            return anchorLine;
        }
    }

    void initDefaultStreamLine() {
        Logger.info(TAG, "initDefaultStreamLine called");
        audienceLine = UNSET_LINE;
        anchorLine = UNSET_LINE;
    }

    public void onStopPublish() {
        Logger.info(TAG, "onStopPublish called");
        stopPublishTime = System.currentTimeMillis();
    }

    void resetIgnore() {
        Logger.info(TAG, "resetIgnore called");
        stopPublishTime = 0;
    }

    /**
     * stopPublishTime starts at 0 and resetIgnore sets it back to 0, making the duration huge and
     * the result false; after onStopPublish at time t, a call at t+1500 ms gives 1500 < 2000 and
     * returns true, while a call at t+2500 ms returns false.
     */
    boolean shouldIgnoreUpdate() {
        long duration = System.currentTimeMillis() - stopPublishTime;
        boolean result = duration < IGNORE_DURATION_MS;

        Logger.debug(TAG, "shouldIgnoreUpdate called: %b, duration: %d", result, duration);

        return result;
    }


    /**
     * 按角色记录线路
     */
    void updateStreamLine(int gear) {
        // The audience slot is written only for an audience whose video mixture reports true; an
        // audience without mixture writes the anchor slot, which getStreamLineToPlay does not
        // return while the role is audience.
        if (RoleManager.getInstance().isAudience() && StringUtils2.isEqual(AudienceStreamFacade.getInstance().isVideoMixture(), true)) {
            // 观众打开混屏模式，
            Logger.debug(TAG, "updateStreamLine called with: audience from %d to %d", audienceLine, gear);
            audienceLine = gear;
        } else {
            // 主播
            // 观众不混屏
            Logger.debug(TAG, "updateStreamLine called with: anchor from %d to %d", anchorLine, gear);
            anchorLine = gear;
        }
    }

    private static class SingletonHolder {
        private final static StreamLineManager INSTANCE = new StreamLineManager();
    }
}
