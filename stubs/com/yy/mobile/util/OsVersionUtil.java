// Stand-in for the maker's util library (outside code): the version of the vendor's OS skin,
// read from the system properties the vendors set, else the build's display id.
package com.yy.mobile.util;

import android.os.Build;

public final class OsVersionUtil {
    private static final String[] KEYS = {"ro.miui.ui.version.name", "ro.build.version.emui",
            "ro.build.version.opporom", "ro.vivo.os.version", "ro.build.display.id"};

    private OsVersionUtil() {
    }

    public static String osUiVersion() {
        for (String key : KEYS) {
            try {
                Object value = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class).invoke(null, key);
                if (value != null && !value.toString().isEmpty()) {
                    return value.toString();
                }
            } catch (Exception ignored) {
            }
        }
        return Build.DISPLAY;
    }
}
