package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent's MMKV key-value store (no registry serves it): each id is a
 * SharedPreferences file of the context given to initialize, or a map in memory before that.
 * Only the members the app calls.
 */
public class MMKV {
    private static Context appContext;
    private static final Map<String, MMKV> STORES = new HashMap<>();

    private final SharedPreferences prefs;
    private final Map<String, Object> memory = new HashMap<>();

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV mmkvWithID(String id) {
        MMKV store = STORES.get(id);
        if (store == null) {
            // Before initialize has run, appContext is null and this stub keeps the store's values
            // only in memory, whereas the public MMKV throws an IllegalStateException from
            // mmkvWithID when initialize was not called first.
            store = new MMKV(appContext == null ? null : appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
            STORES.put(id, store);
        }
        return store;
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        if (prefs != null) return prefs.getBoolean(key, defValue);
        Object v = memory.get(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    public synchronized boolean putBoolean(String key, boolean value) {
        if (prefs != null) return prefs.edit().putBoolean(key, value).commit();
        memory.put(key, value);
        return true;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> getStringSet(String key, Set<String> defValue) {
        if (prefs != null) return prefs.getStringSet(key, defValue);
        Object v = memory.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defValue;
    }

    public synchronized boolean putStringSet(String key, Set<String> value) {
        if (prefs != null) return prefs.edit().putStringSet(key, new HashSet<>(value)).commit();
        memory.put(key, new HashSet<>(value));
        return true;
    }

    public synchronized String getString(String key, String defValue) {
        if (prefs != null) return prefs.getString(key, defValue);
        Object v = memory.get(key);
        return v instanceof String ? (String) v : defValue;
    }

    public synchronized boolean putString(String key, String value) {
        if (prefs != null) return prefs.edit().putString(key, value).commit();
        memory.put(key, value);
        return true;
    }
}
