/* Stand-in for the maker's utility library (outside code): whether an activity is still alive. */
package com.yy.mobile.util.activity;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isValid(Activity activity) {
        return ActivityState.isAlive(activity);
    }

    /** Opens this app's page in the system settings. */
    public static void showSettingActivity(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class ActivityState {
        private ActivityState() {
        }

        public static boolean isAlive(Activity activity) {
            return activity != null && !activity.isFinishing() && !activity.isDestroyed();
        }
    }
}
