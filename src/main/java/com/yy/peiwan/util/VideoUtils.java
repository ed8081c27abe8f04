package com.yy.peiwan.util;

import java.util.Locale;

/**
 * Sizes and times of the video player.
 */
public class VideoUtils {

    /** The factor that scales frameSize to layoutSize. */
    public static double calcRatio(int layoutSize, long frameSize) {
        return layoutSize / (double) frameSize;
    }

    /** Seconds as "mm:ss". */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
