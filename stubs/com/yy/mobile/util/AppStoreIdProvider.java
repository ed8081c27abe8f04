// Stand-in for the maker's util library (outside code): the store channel the app came from, which
// is the installing package; empty when unknown.
package com.yy.mobile.util;

import android.content.Context;

public final class AppStoreIdProvider {
    private AppStoreIdProvider() {
    }

    public static String appStoreId(Context context) {
        return getChannel(context);
    }

    public static String getChannelId(Context context) {
        return getChannel(context);
    }

    public static String getChannel(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }
}
