/* Stand-in for the maker's utility SDK (outside code, com.yy.mobile.util.CloneUtil): a deep copy of
 * a plain data object, made by writing it to JSON and reading it back with Gson. */
package com.yy.mobile.util;

import com.google.gson.Gson;

public final class CloneUtil {
    private static final Gson GSON = new Gson();

    private CloneUtil() {
    }

    public static Object deepClone(Object source) {
        return source == null ? null : GSON.fromJson(GSON.toJson(source), source.getClass());
    }
}
