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

        /** The dotted numbers of the version, without any suffix: "3.2.1" of "3.2.1-beta". */
        public String getVersionNumber() {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[0-9.]*").matcher(versionName);
            return m.find() ? m.group() : "";
        }

        public String getVersion() {
            return versionName;
        }

        public String toVersionString() {
            return versionName;
        }

        @Override
        public String toString() {
            return versionName;
        }
    }

    public static Version getInstance(Context context) {
        return getAppVersion(context);
    }

    public static Version getVersionInfo(Context context) {
        return getAppVersion(context);
    }

    public static Version versionInfo(Context context) {
        return getAppVersion(context);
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
