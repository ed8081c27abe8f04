/* Stand-in for the maker's Base64 helpers (outside code), handing on to android.util.Base64. */
package com.yy.mobile.util;

import android.util.Base64;

public final class Base64Utils {
    public static final int DEFAULT = Base64.DEFAULT;

    private Base64Utils() {
    }

    public static String encodeToString(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }

    public static byte[] decode(String text, int flags) {
        return Base64.decode(text, flags);
    }
}
