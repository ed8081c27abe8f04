// Stand-in for the maker's util library (outside code): the device's IMEI, or "" when the system
// does not give it (no phone, or no permission).
package com.yy.mobile.util;

import android.content.Context;

public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    public static String getImei(Context context) {
        return DeviceInfoUtil.getImei(context);
    }
}
