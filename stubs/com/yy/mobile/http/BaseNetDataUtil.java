// Stand-in for the maker's network library (outside code): the shared Gson of its data helpers.
package com.yy.mobile.http;

import com.google.gson.Gson;

public final class BaseNetDataUtil {
    private static final Gson GSON = new Gson();

    private BaseNetDataUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
