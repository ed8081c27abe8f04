// Stand-in for the maker's util library (outside code): the app's version, read from its package.
package com.yy.mobile.util;

import android.content.Context;

public final class AppVersionUtils {
    private AppVersionUtils() {
    }

    public static final class Version {
        private final String versionName;

        Version(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionName() {
            return versionName;
        }

        @Override
        public String toString() {
            return versionName;
        }
    }

    public static Version getAppVersion(Context context) {
        String name = "";
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        return new Version(name == null ? "" : name);
    }
}
