// Stand-in for the maker's device-id SDK (outside code): small string values kept beside the
// install's id, in the app's preferences.
package com.yy.mobile.guid;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.common.util.AppContextProvider;

public final class GuidUtil {
    private static final GuidUtil INSTANCE = new GuidUtil();

    public static GuidUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextProvider.getInstance().getAppContext().getSharedPreferences("guid_values", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return prefs().getString(key, "");
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
