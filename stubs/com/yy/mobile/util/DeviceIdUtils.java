// Stand-in for the maker's util library (outside code): the device's IMEI, or "" when the system
// does not give it (no phone, or no permission).
package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceIdUtils {
    private DeviceIdUtils() {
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
}
