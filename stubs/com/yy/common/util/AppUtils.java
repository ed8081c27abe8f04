// Stand-in for the maker's app helpers (outside code, com.yy.common.util.AppUtils): tells the user
// that the app must be in front for what was asked.
package com.yy.common.util;

import android.content.Context;
import android.widget.Toast;

public final class AppUtils {
    private AppUtils() {
    }

    public static void showForegroundTip(Context context) {
        Toast.makeText(context, "Open the app to continue", Toast.LENGTH_SHORT).show();
    }
}
