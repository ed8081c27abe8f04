package com.yy.mobile.sdkwrapper;

import com.bratevik.api.mobile.YYHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers that the protocol SDK's session and service links deliver their events to. The
 * processors add their handler here and hand this list to the links' watch.
 */
public final class SdkHandlerHolder {
    public static final SdkHandlerHolder instance = new SdkHandlerHolder();

    /** Holds each handler once, however often a processor adds it, so each message is handled once. */
    private final List<YYHandler> handlers = new CopyOnWriteArrayList<YYHandler>() {
        @Override
        public boolean add(YYHandler handler) {
            return addIfAbsent(handler);
        }
    };

    private SdkHandlerHolder() {
    }

    public static SdkHandlerHolder getInstance() {
        return instance;
    }

    public List<YYHandler> getHandlers() {
        return handlers;
    }

    public List<YYHandler> getSubscribedHandlers() {
        return handlers;
    }

    /** The login link delivers to the same handlers; each takes the messages it marks. */
    public List<YYHandler> getLoginWatcher() {
        return handlers;
    }
}
