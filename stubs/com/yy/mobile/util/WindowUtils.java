// Stand-in for the maker's util library (outside code, com.yy.mobile.util.WindowUtils): lets an
// activity's window draw the system bar backgrounds, as its dialogs over it do.
package com.yy.mobile.util;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static void applyWindowFlags(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }
}
