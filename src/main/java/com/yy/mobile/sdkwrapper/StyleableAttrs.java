package com.yy.mobile.sdkwrapper;

import com.bratevik.api.base.IWatcher;
import com.yy.mobile.util.log.Logger;

/**
 * Holds the listener that watches the protocol SDK's links and logs each of their events.
 */
public final class StyleableAttrs {
    private static final String TAG = "ProtoStats";
    private static final StyleableAttrs INSTANCE = new StyleableAttrs();

    private final IWatcher protoStatsListener = event ->
            Logger.debug(TAG, "proto event mod = " + event.modType() + ", type = " + event.eventType());

    private StyleableAttrs() {
    }

    public static StyleableAttrs getInstance() {
        return INSTANCE;
    }

    public IWatcher getProtoStatsListener() {
        return protoStatsListener;
    }
}
