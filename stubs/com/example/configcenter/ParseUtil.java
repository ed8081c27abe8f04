// Stand-in for the maker's config-centre SDK (outside code): reads one value out of a config map.
// The map's `property` holds the value itself when `key` is empty, else a JSON object whose `key`
// holds it. A value that is absent or does not parse gives null.
package com.example.configcenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public final class ParseUtil {
    private static final Gson GSON = new Gson();

    private ParseUtil() {
    }

    /** The raw JSON (or plain text) of the value, or null. */
    static String raw(Map<String, String> map, String property, String key) {
        String value = map == null ? null : map.get(property);
        if (value == null || key == null || key.isEmpty()) {
            return value;
        }
        try {
            JsonElement root = JsonParser.parseString(value);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonElement element = ((JsonObject) root).get(key);
            if (element == null || element.isJsonNull()) {
                return null;
            }
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        } catch (JsonParseException e) {
            return null;
        }
    }

    static Object parse(Map<String, String> map, String property, String key, Type type) {
        String raw = raw(map, property, key);
        if (raw == null) {
            return null;
        }
        try {
            if (type == String.class) {
                return raw;
            }
            return GSON.fromJson(raw, type);
        } catch (JsonParseException | NumberFormatException e) {
            return null;
        }
    }

    public static String parseString(Map<String, String> map, String property, String key) {
        return raw(map, property, key);
    }

    public static Boolean parseBoolean(Map<String, String> map, String property, String key) {
        return (Boolean) parse(map, property, key, Boolean.class);
    }

    public static Integer parseInteger(Map<String, String> map, String property, String key) {
        return (Integer) parse(map, property, key, Integer.class);
    }

    public static Long parseLong(Map<String, String> map, String property, String key) {
        return (Long) parse(map, property, key, Long.class);
    }

    public static Float parseFloat(Map<String, String> map, String property, String key) {
        return (Float) parse(map, property, key, Float.class);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(Map<String, String> map, String property, String key, TypeToken<T> type) {
        return (T) parse(map, property, key, type.getType());
    }
}
