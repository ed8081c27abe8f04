package com.garvato.core.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.NetworkInfoUtil;

/**
 * The device facts sent with reports: the operator code (MCC and MNC, 0 when there is no SIM),
 * the network type and the model.
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    public static int getIspType() {
        Context context = AppContextProvider.getInstance().getContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        try {
            return operator == null || operator.isEmpty() ? 0 : Integer.parseInt(operator);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getNetType() {
        return NetworkInfoUtil.getNetworkType(AppContextProvider.getInstance().getContext());
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
