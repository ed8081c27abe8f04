// Stand-in for the maker's athena SDK (outside code, tv.athena.util.JsonUtil): JSON through Gson.
package tv.athena.util;

import com.google.gson.Gson;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
