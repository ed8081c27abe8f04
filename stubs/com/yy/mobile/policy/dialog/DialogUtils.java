/* Stand-in for the maker's privacy-policy dialog helper (outside code): the policy is taken as
 * accepted in this build, so the allowed action runs at once on a live activity. */
package com.yy.mobile.policy.dialog;

import android.app.Activity;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showDialog(Activity activity, Runnable onAllow, Runnable onDeny, String tip) {
        if (activity != null && !activity.isFinishing() && onAllow != null) {
            onAllow.run();
        }
    }
}
