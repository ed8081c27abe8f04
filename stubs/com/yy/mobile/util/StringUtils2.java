/* Stand-in for the maker's string helpers (outside code). */
package com.yy.mobile.util;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
