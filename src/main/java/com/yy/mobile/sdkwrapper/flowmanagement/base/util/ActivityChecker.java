package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

import android.app.Activity;
import android.content.Context;

/**
 * Tells whether a context is an activity that can still show things.
 */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    /** False for null, for a context that is no activity, and for a finishing or destroyed one. */
    public static boolean isValid(Context context) {
        return context instanceof Activity && isAlive((Activity) context);
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
