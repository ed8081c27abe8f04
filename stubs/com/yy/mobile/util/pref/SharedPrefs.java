// Stand-in for the maker's utility SDK (outside code, com.yy.mobile.util.pref.SharedPrefs): the
// app's default SharedPreferences; every put is applied at once.
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.common.util.AppContextProvider;

public class SharedPrefs {
    private static SharedPrefs instance;

    private final SharedPreferences prefs;

    protected SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SharedPrefs getInstance() {
        if (instance == null) {
            Context context = AppContextProvider.getInstance().getContext();
            instance = new SharedPrefs(context.getSharedPreferences(context.getPackageName() + "_preferences",
                    Context.MODE_PRIVATE));
        }
        return instance;
    }

    public static SharedPrefs instance() {
        return getInstance();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public String get(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
