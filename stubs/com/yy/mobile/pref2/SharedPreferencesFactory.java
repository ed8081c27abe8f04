// Stand-in for the maker's preferences SDK (outside code): hands on to the context's preferences.
package com.yy.mobile.pref2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory {
    private SharedPreferencesFactory() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
