// Stand-in for the maker's device-id SDK (outside code): one id for this install, made on first
// use and kept in the app's preferences.
package com.yy.mobile.guid;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.common.util.AppContextProvider;

import java.util.UUID;

public final class GuidManager {
    private static final GuidManager INSTANCE = new GuidManager();
    private String guid;

    public static GuidManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getGuid() {
        if (guid == null) {
            Context context = AppContextProvider.getInstance().getAppContext();
            SharedPreferences prefs = context.getSharedPreferences("guid", Context.MODE_PRIVATE);
            guid = prefs.getString("guid", null);
            if (guid == null) {
                guid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("guid", guid).apply();
            }
        }
        return guid;
    }
}
