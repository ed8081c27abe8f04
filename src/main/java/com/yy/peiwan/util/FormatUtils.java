package com.yy.peiwan.util;

/**
 * Counts as the floats show them: as they are below ten thousand, else in ten thousands ("1.2w").
 */
public class FormatUtils {
    public static String formatCount(int count) {
        return count < 10000 ? String.valueOf(count) : String.format(java.util.Locale.US, "%.1fw", count / 10000f);
    }
}
