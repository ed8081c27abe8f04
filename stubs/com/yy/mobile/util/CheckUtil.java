// Stand-in for the maker's utility library (outside code): emptiness checks.
package com.yy.mobile.util;

import java.util.Collection;

public final class CheckUtil {
    private CheckUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    /** isEmpty under its shrunk name. */
    public static boolean getData(CharSequence s) {
        return isEmpty(s);
    }
}
