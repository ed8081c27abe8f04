// Stand-in for the maker's util library (outside code): the mobile network operator's name.
package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class CarrierUtils {
    private CarrierUtils() {
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
