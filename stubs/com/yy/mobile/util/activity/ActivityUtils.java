/* Stand-in for the maker's utility library (outside code): whether an activity is still alive. */
package com.yy.mobile.util.activity;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static final class ActivityState {
        private ActivityState() {
        }

        public static boolean isAlive(Activity activity) {
            return activity != null && !activity.isFinishing() && !activity.isDestroyed();
        }
    }
}
