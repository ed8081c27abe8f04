/*
 * Gives static access to shared services: each getter looks up its interface through
 * ServiceLocator once and caches it in a static field, while bindEvent and unbindEvent forward to
 * EventCompat callbacks.
 */
package com.garvato.core;

import locator.ServiceLocator;

import android.content.Context;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.common.util.AppContextProvider;
import com.garvato.core.ent.EntCoreApi;
import com.garvato.core.user.UserInfoApi;

import svc.SvcCoreApi;

public class CoreManagerBase {

    @Deprecated
    public static void bindEvent(Object pCoreClient) {
        // Objects that do not implement EventCompat, null included, are ignored.
        if (pCoreClient instanceof EventCompat) {
            ((EventCompat) pCoreClient).onEventBind();
        }
    }

    @Deprecated
    public static void unbindEvent(Object pCoreClient) {
        if (pCoreClient instanceof EventCompat) {
            ((EventCompat) pCoreClient).onEventUnBind();
        }
    }

    public static final String TAG = "ICoreManagerBase";

    protected static SvcCoreApi svcCore;

    public static SvcCoreApi getSvcCore() {
        // Not synchronized, so concurrent first calls may each look the service up; a null result
        // is not cached, and the lookup repeats on the next call.
        if (svcCore == null) {
            svcCore = getService(SvcCoreApi.class);
        }
        return svcCore;
    }

    public static <T> T getService(Class<T> iface) {
        return ServiceLocator.getService(iface);
    }

    public static Context getContext() {
        // NOTE: By default, we should use Non-Activity Context.
        return AppContextProvider.getInstance().getContext();
    }

    protected static EntCoreApi entCore;

    public static EntCoreApi getEntCore() {
        if (entCore == null) {
            entCore = getService(EntCoreApi.class);
        }
        return entCore;
    }


    /**
     * Reads userCore, declared below, with the same lazy caching as getSvcCore.
     */
    public static UserInfoApi getUserCore() {
        if (userCore == null) {
            userCore = getService(UserInfoApi.class);
        }
        return userCore;
    }

    protected static UserInfoApi userCore;
}
