// Stand-in for the maker's utility library (outside code): string and size helpers.
package com.yy.mobile.util;

import java.util.Collection;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
