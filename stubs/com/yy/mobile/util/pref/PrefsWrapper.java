// Stand-in for the maker's utility SDK (outside code): the app's default SharedPreferences of a
// context, as SharedPrefs; every put is applied at once.
package com.yy.mobile.util.pref;

import android.content.Context;

public class PrefsWrapper extends SharedPrefs {
    private PrefsWrapper(Context context) {
        super(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public static PrefsWrapper of(Context context) {
        return new PrefsWrapper(context);
    }
}
