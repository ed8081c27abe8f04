/*
 * Static capability queries where only codec level and hardware support are read from
 * CapabilityUtils; every other query returns a fixed value.
 */
package com.yy.mobile.sdkwrapper.valrelin.utils;

import tv.athena.live.streamaudience.utils.CapabilityUtils;

public class SdkCapabilityStub {

    /**
     * Does nothing, so the other methods work whether or not it is called first.
     */
    public static void initialize() {
    }

    public static int getCodecLevel() {
        return CapabilityUtils.getCodecLevel();
    }

    // 固定返回不支持
    public static ConstantsWrapper.SupportWrapper getSupportStatus() {
        return ConstantsWrapper.SupportWrapper.UNSUPPORTED;
    }
    /**
     * Ignores msg and returns 0 for any input, including null.
     */
    public static long getDefaultTimestamp(String msg) {
        return 0;
    }

    public static boolean isHardwareSupported() {
        return CapabilityUtils.isHardwareSupported();
    }

    public static boolean isLowLatencyEnabled() {
        return false;
    }

    public static boolean isRecordingEnabled() {
        return false;
    }

    public static boolean isMultiStreamEnabled() {
        return false;
    }
    public static boolean isAutoModeEnabled() {
        return true;
    }
}
