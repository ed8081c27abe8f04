/*
 * Static switches and key strings for decoder render crash handling. The switch state and crash
 * key come from StringUtils2, isCrashFlagEnabled always returns false, and the first-timestamp key
 * is a fixed string.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import tv.athena.live.thunderapi.wrapper.StringUtils2;

/**
 * Decoder  crash逻辑,
 */
public class DecRenderCrashConfig {

    public static boolean isDecoderSwitchOn()  {
        return StringUtils2.isDecoderSwitchOn();
    }

    public static boolean isCrashFlagEnabled() {
        return false;
    }

    public static String getCrashKey() {
        return StringUtils2.getDecRenderCrashKey();
    }

    public static String getFirstTsKey() {
        return "H264DecRenderCrashTsFirst";
    }

}
