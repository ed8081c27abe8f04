// Stand-in for the maker's utility library (outside code): lenient number parsing.
package com.yy.mobile.util;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** 0 for null or text that is no long. */
    public static long parseLong(String s) {
        return ConvertUtils.toLong(s);
    }

    /** 0 for null or text that is no int. */
    public static int toNumber(String s) {
        return ConvertUtils.toInt(s);
    }
}
