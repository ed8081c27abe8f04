// Stand-in for the maker's util library (outside code): turns a key source into the key text. The
// maker's encoding is not rebuilt; the source is taken as the key, without its blanks.
package com.yy.mobile.util;

public final class KeyUtils {
    private KeyUtils() {
    }

    public static String toKeyString(String source) {
        return source == null ? "" : source.trim();
    }
}
