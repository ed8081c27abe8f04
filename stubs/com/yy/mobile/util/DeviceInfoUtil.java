// Stand-in for the maker's utility library (outside code): device identifiers, empty where the
// system does not give them to the app.
package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String getOperator(Context context) {
        return NetworkInfoUtil.getServiceProvider(context);
    }

    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
