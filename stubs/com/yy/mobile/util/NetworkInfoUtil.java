// Stand-in for the maker's utility library (outside code): network state from ConnectivityManager.
package com.yy.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkInfoUtil {
    private NetworkInfoUtil() {
    }

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isNetworkStrictlyAvailable(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnected(Context context) {
        return isNetworkStrictlyAvailable(context);
    }

    public static boolean isWifiActive(Context context) {
        return isWifi(context) && isNetworkStrictlyAvailable(context);
    }
}
