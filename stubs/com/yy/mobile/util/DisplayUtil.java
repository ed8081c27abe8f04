/* Stand-in for the maker's display helpers (outside code): whether the system runs in dark mode. */
package com.yy.mobile.util;

import android.content.res.Configuration;

import com.yy.common.util.AppContextProvider;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static boolean isDarkModeEnabled() {
        int mode = AppContextProvider.getInstance().getContext().getResources().getConfiguration().uiMode;
        return (mode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
