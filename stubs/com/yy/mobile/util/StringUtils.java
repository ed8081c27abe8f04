// Stand-in for the maker's utility library (outside code): string and size helpers.
package com.yy.mobile.util;

import java.util.Collection;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(String s) {
        return isNullOrEmpty(s);
    }

    /** The number the text holds, or 0 when it holds none. */
    public static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
