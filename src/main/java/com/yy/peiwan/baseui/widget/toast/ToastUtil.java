/*
 * Every variant ends in show(text, duration), which reads the app context from BasicConfig and
 * posts the toast to the main thread. Resource ids are turned into text first. With no app
 * context, nothing is shown. The variants without a duration use the short length.
 */
package com.yy.peiwan.baseui.widget.toast;

import android.content.Context;
import android.widget.Toast;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

/**
 * Shows short messages over any screen, from the app context.
 */
public class ToastUtil {
    public static void show(String text, int duration) {
        Context context = BasicConfig.getInstance().getAppContext();
        // With no app context yet, the toast is skipped without any error.
        if (context != null) {
            // callers may be on any thread; a toast is made on the main one
            YYTaskExecutor.runOnMainThread(() -> Toast.makeText(context, text, duration).show());
        }
    }

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        showResToast(resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showText(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showTextToast(String text, int duration) {
        show(text, duration);
    }

    public static void showResToast(int resId, int duration) {
        // The string is looked up here, on the caller's thread, before show posts it.
        Context context = BasicConfig.getInstance().getAppContext();
        if (context != null) {
            show(context.getString(resId), duration);
        }
    }
}
