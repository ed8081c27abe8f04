/*
 * Stand-in for the maker's phone helper (outside code): whether the navigation bar is told by
 * comparing the real screen size with the visible window (from Android 10 on, where gesture
 * navigation leaves the vendors' settings keys unreliable) rather than by the system settings.
 */
package com.yy.mobile.util;

import android.os.Build;

public final class PhoneUtil {
    private PhoneUtil() {
    }

    public static boolean useDisplaySizeForNavigationBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
