package com.yy.core.network;

import tv.athena.live.streambase.utils.NetworkUtils;

/**
 * Told when the device's connectivity changes.
 */
public interface IConnectivityClient {
    void onConnectivityChange(NetworkUtils.ConnectivityState previousState, NetworkUtils.ConnectivityState currentState);
}
