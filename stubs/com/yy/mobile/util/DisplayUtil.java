/* Stand-in for the maker's display helpers (outside code): whether the system runs in dark mode. */
package com.yy.mobile.util;

import android.content.res.Configuration;

import com.yy.common.util.AppContextProvider;

public final class DisplayUtil {
    private static final DisplayUtil INSTANCE = new DisplayUtil();

    private DisplayUtil() {
    }


    public static DisplayUtil getInstance() {
        return INSTANCE;
    }

    /** Called when a screen is created; this stand-in keeps no per-screen state. */
    public void onActivityCreated(android.app.Activity activity) {
    }

    public int getScreenWidth() {
        return AppContextProvider.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** dp converted to pixels on this screen. */
    public int dp2px(float dp) {
        return (int) (dp * AppContextProvider.getInstance().getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /** The screen height in pixels. */
    public int getScreenHeight() {
        return AppContextProvider.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /** The height of the system navigation bar in pixels, 0 when there is none. */
    public int getNavigationBarHeight() {
        android.content.res.Resources res = AppContextProvider.getInstance().getContext().getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isDarkModeEnabled() {
        int mode = AppContextProvider.getInstance().getContext().getResources().getConfiguration().uiMode;
        return (mode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
