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
}
