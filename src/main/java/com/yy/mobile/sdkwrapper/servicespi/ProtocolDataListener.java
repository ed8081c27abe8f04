package com.yy.mobile.sdkwrapper.servicespi;

/**
 * Told the data, link state and access point of the service link.
 */
public interface ProtocolDataListener {
    void onDateReceive(int svcType, byte[] data, byte[] traceId);

    default void onChannelState(int state) {
    }

    default void onServiceApIp(String ip) {
    }
}
