package com.yy.peiwan.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

/**
 * Tints the status bar of a screen and switches its icons between dark and light.
 */
public class StatusBarUtil {
    /** The mode getStatusBarMode answers when the bar shows dark icons on a light background. */
    public static final int MODE_LIGHT = 1;
    public static final int MODE_DARK = 0;

    /** Dark icons on a tinted bar need API 23. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isStatusBarSupported() {
        return isSupported();
    }

    /** Screens draw up to the top edge wherever the bar can be tinted. */
    public static boolean isImmersive() {
        return isSupported();
    }

    public static int getStatusBarColor(Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** Dark icons on a light bar colour, light icons on a dark one. */
    public static void applyStatusBarStyle(Activity activity) {
        int color = getStatusBarColor(activity);
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        setLightFlag(activity, luminance > 0.5);
    }

    public static void setLightMode(Activity activity) {
        setLightFlag(activity, true);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightFlag(activity, true);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        setLightFlag(activity, false);
    }

    /** Lays the screen out behind a transparent status bar. */
    public static void setStatusBarTransparent(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /** Hides the status bar. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getStatusBarMode(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0 ? MODE_LIGHT : MODE_DARK;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setLightFlag(Activity activity, boolean light) {
        if (!isSupported()) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
