/*
 * Carries an activity, data, a URI and a bundle as call parameters, plus a one-way cancelled flag
 * that markCancelled sets and isCancelled reports.
 */
package com.yy.mobile.ui.utils.rest.base;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class INavParam implements IRestParam {
    private boolean cancelled;
    public Activity activity;
    public Object data;
    public Uri uri;
    public Bundle bundle;
    public boolean isCancelled() {
        return cancelled;
    }

    public void post(Runnable runnable) {
        YYTaskExecutor.execute(runnable, 0);
    }

    public void markCancelled() {
        cancelled = true;
    }
}
