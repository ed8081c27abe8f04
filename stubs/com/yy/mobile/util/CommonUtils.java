// Stand-in for the maker's utility library (outside code): collection helpers.
package com.yy.mobile.util;

import java.util.Collection;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
