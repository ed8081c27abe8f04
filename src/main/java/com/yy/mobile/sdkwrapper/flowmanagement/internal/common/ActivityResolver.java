/*
 * Walks a Context down through ContextWrapper base contexts until it reaches an Activity. It
 * returns null for a null context or for a chain ending in a context that is neither a wrapper nor
 * an Activity.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 获取Activity
 */
public class ActivityResolver {
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
