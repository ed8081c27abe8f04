package com.yy.mobile.sdkwrapper;

import com.bratevik.api.base.IWatcher;
import com.yy.mobile.util.log.Logger;

/**
 * Holds the listener that watches the protocol SDK's links and logs each of their events.
 */
public final class ProtoStatsListenerHolder {
    private static final String TAG = "ProtoStats";
    private static final ProtoStatsListenerHolder INSTANCE = new ProtoStatsListenerHolder();

    private final IWatcher protoStatsListener = event ->
            Logger.debug(TAG, "proto event mod = " + event.modType() + ", type = " + event.eventType());

    private ProtoStatsListenerHolder() {
    }

    public static ProtoStatsListenerHolder getInstance() {
        return INSTANCE;
    }

    public IWatcher getProtoStatsListener() {
        return protoStatsListener;
    }
}
