/*
 * Singleton that reports how the device is connected at the moment of the call. It reads the
 * active network from the system ConnectivityManager through the application context.
 * getConnectivityState checks for no network first, then Wi-Fi, then mobile. Any other connected
 * type, such as Ethernet, falls to ConnectedViaOther.
 */
package com.garvato.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yy.common.util.AppContextProvider;

import tv.athena.live.streambase.utils.NetworkUtils.ConnectivityState;

/**
 * Helpers of the cores; the device's current connection state.
 */
public final class CoreUtils {
    private static final CoreUtils INSTANCE = new CoreUtils();

    public static CoreUtils getInstance() {
        return INSTANCE;
    }

    public ConnectivityState getConnectivityState() {
        Context context = AppContextProvider.getInstance().getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as unavailable, as does a missing
        // ConnectivityManager.
        if (info == null || !info.isConnected()) {
            return ConnectivityState.NetworkUnavailable;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return ConnectivityState.ConnectedViaWifi;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? ConnectivityState.ConnectedViaMobile : ConnectivityState.ConnectedViaOther;
    }
}
