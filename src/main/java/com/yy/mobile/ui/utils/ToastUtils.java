/*
 * Every method ends in show(CharSequence), which shows the toast right away on the main thread and
 * otherwise posts it to a main-looper Handler.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yy.common.util.AppContextProvider;

/**
 * Short toasts on the application context, shown on the main thread whatever thread asks.
 */
public final class ToastUtils {
    /**
     * Built once on the main looper, so posts from any thread run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(final CharSequence text) {
        final Context context = AppContextProvider.getInstance().getContext();
        // A missing app context or null text shows nothing.
        if (context == null || text == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        // Making a Toast on a thread without a looper throws, so worker threads must post instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void show(int resId) {
        Context context = AppContextProvider.getInstance().getContext();
        if (context != null) {
            // The string is resolved on the calling thread; only showing moves to the main thread.
            show(context.getString(resId));
        }
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }
}
