// Stand-in for the maker's utility library (outside code): network state from ConnectivityManager,
// and callbacks told when the default network changes.
package com.yy.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.yy.common.util.AppContextProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkInfoUtil {
    private NetworkInfoUtil() {
    }

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** The wifi MAC address, empty when the system does not give it. */
    public static String getMac(Context context) {
        return getMacAddress(context);
    }

    public static String getMacAddress(Context context) {
        try {
            android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            String mac = wm == null ? null : wm.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** 1 wifi, 2 2g, 3 3g, 4 4g or later, 0 no network or unknown. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnectedOrConnecting()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 0;
        }
        switch (info.getSubtype()) {
            case android.telephony.TelephonyManager.NETWORK_TYPE_GPRS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EDGE:
            case android.telephony.TelephonyManager.NETWORK_TYPE_CDMA:
                return 2;
            case android.telephony.TelephonyManager.NETWORK_TYPE_UMTS:
            case android.telephony.TelephonyManager.NETWORK_TYPE_HSPA:
            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0:
                return 3;
            default:
                return 4;
        }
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

    /** The name of the mobile network operator, or "" when there is none. */
    public static String getServiceProvider(Context context) {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static String getIsp(Context context) {
        return getServiceProvider(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkStrictlyAvailable(context);
    }

    public static boolean isWifiActive(Context context) {
        return isWifi(context) && isNetworkStrictlyAvailable(context);
    }

    public interface NetworkUpdateCallback {
        void networkUpdate();
    }

    private static final List<NetworkUpdateCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    public static synchronized void addCallback(NetworkUpdateCallback callback) {
        if (CALLBACKS.isEmpty()) {
            Context context = AppContextProvider.getInstance().getContext();
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            update();
                        }

                        @Override
                        public void onLost(Network network) {
                            update();
                        }
                    });
        }
        CALLBACKS.add(callback);
    }

    private static void update() {
        for (NetworkUpdateCallback callback : CALLBACKS) {
            callback.networkUpdate();
        }
    }

    /** The device's first non-loopback IPv4 address, empty when it has none. */
    public static String getClientIp() {
        try {
            for (java.net.NetworkInterface ni : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (java.net.InetAddress a : java.util.Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof java.net.Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (java.net.SocketException | RuntimeException e) {
            // no interfaces to read
        }
        return "";
    }
}
