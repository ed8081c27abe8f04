/*
 * Holds two independent audience video-enable flags, V1 and V2, in one process-wide singleton.
 * Each flag starts true, can be changed by its own setter and returned to true by its own reset,
 * and every read and write is logged under TAG.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable;

import com.yy.mobile.util.log.Logger;

public class AudienceVideoEnableManager {

    private static final String TAG = "AudienceVideoEnableManager";

    /**
     * Both default to true, so video counts as enabled until a setter turns it off.
     */
    private boolean videoEnableV1 = true;
    private boolean videoEnableV2 = true;

    private AudienceVideoEnableManager() {
    }

    public static AudienceVideoEnableManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isVideoEnableV1() {
        Logger.logFormat(TAG, "V1 isVideoEnable: %b", videoEnableV1);
        return videoEnableV1;
    }

    public boolean isVideoEnableV2() {
        Logger.logFormat(TAG, "V2 isVideoEnable: %b", videoEnableV2);
        return videoEnableV2;
    }

    /**
     * Forces V1 back to true whatever was last set, e.g. setVideoEnableV1(false) then resetV1()
     * makes isVideoEnableV1() return true, while V2 keeps its own value.
     */
    public void resetV1() {
        Logger.log(TAG, "V1 reset called");
        videoEnableV1 = true;
    }

    public void resetV2() {
        Logger.log(TAG, "V2 reset called");
        videoEnableV2 = true;
    }

    /**
     * Overwrites without comparing, so setting the same value twice still logs twice.
     */
    public void setVideoEnableV1(boolean isVideoEnable) {
        Logger.log(TAG, "V1 setVideoEnable called with: isVideoEnable = [" + isVideoEnable + "]");
        this.videoEnableV1 = isVideoEnable;
    }

    public void setVideoEnableV2(boolean isVideoEnable) {
        Logger.log(TAG, "V2 setVideoEnable called with: isVideoEnable = [" + isVideoEnable + "]");
        this.videoEnableV2 = isVideoEnable;
    }

    private static class InstanceHolder {

        private static final AudienceVideoEnableManager INSTANCE = new AudienceVideoEnableManager();

    }
}
