// Stand-in for the Baidu device id SDK (outside code): the device's id, here the Android id.
package com.baidu.android.common.util;

import android.content.Context;
import android.provider.Settings;

public final class DeviceId {
    private DeviceId() {
    }

    public static String getCUID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
