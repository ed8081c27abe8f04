// Stand-in for the maker's utility SDK (outside code, com.yy.mobile.util.json.JsonParser): JSON
// to and from objects, lists and maps with Gson.
package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String getData(Object value) {
        return toJson(value);
    }

    public static String h(Object value) {
        return toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(com.google.gson.JsonElement json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T getData(String json, Class<T> type) {
        return fromJson(json, type);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseList(String json, Class<T> type) {
        return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    public static <T> List<T> parseJsonList(String json, Class<T> type) {
        return parseList(json, type);
    }

    public static <T> List<T> parseArray(String json, Class<T> type) {
        return parseList(json, type);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> parseMap(String json, Class<K> keyType, Class<V> valueType) {
        return (Map<K, V>) GSON.fromJson(json, TypeToken.getParameterized(Map.class, keyType, valueType).getType());
    }

    public static <K, V> Map<K, V> fromJsonMap(String json, Class<K> keyType, Class<V> valueType) {
        return parseMap(json, keyType, valueType);
    }
}
