/*
 * A process-wide registry of subscribe listeners, plus static dispatch methods that hand each
 * result to every registered listener. By default addListener wraps a client in a proxy built by
 * reflection, and proxyMap records client to proxy so removeListener can find the wrapper later.
 * All public and dispatch methods are static synchronized, so registration and dispatch are
 * serialized on the class lock. Dispatch loops over a copy of the list, so a listener may add or
 * remove listeners from inside its callback.
 */
package com.garvato.core.subscribe;

import androidx.annotation.Nullable;

import com.yy.mobile.util.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubscribeClient {
    private static final String TAG = "SubscribeClient";

    private List<SubscribeListener> listeners = Collections.synchronizedList(new ArrayList<SubscribeListener>());
    /**
     * A plain HashMap, because it is only touched inside the synchronized static methods. It is
     * keyed by the client's own equals and hashCode.
     */
    private Map<SubscribeListener, SubscribeListenerProxy> proxyMap = new HashMap<>();

    private SubscribeClient() {}

    private static SubscribeClient getInstance() { return SubscribeClient.SingletonHolder.INSTANCE; }

    private static class SingletonHolder {
        private static final SubscribeClient INSTANCE = new SubscribeClient();
    }

    static synchronized void dispatchGetSubscribeList(long uid, List<SubscribeInfo> SubscribeInfo, boolean isLastPage) {
        Logger.info(TAG, "onGetSubscribeList uid = " + uid + " list = " + SubscribeInfo + " isLastPage = " + isLastPage);
        // The copy keeps the loop stable when a callback changes the listener list. The three
        // dispatch methods below do the same.
        for (SubscribeListener client : new ArrayList<>(getInstance().listeners)) {
            if (client != null) {
                client.onGetSubscribeList(uid, SubscribeInfo, isLastPage);
            }
        }
    }

    static synchronized void dispatchQuerySubscribeNumResult(long anchorUid, long result) {
        Logger.info(TAG, "onQuerySubscribeNumResult uid = " + anchorUid + " count = " + result);
        for (SubscribeListener client : new ArrayList<>(getInstance().listeners)) {
            if (client != null) {
                client.onQuerySubscribeNumResult(anchorUid, result);
            }
        }
    }

    static synchronized void dispatchSubscribeResult(long anchorUid, boolean success, String failReason) {
        Logger.info(TAG, "onSubscribeResult anchorUid = " + anchorUid + " success = " + success + " errorMsg = " + failReason);
        for (SubscribeListener client : new ArrayList<>(getInstance().listeners)) {
            if (client != null) {
                client.onSubscribeResult(anchorUid, success, failReason);
            }
        }
    }

    static synchronized void dispatchUnSubscribeResult(long anchorUid, boolean success) {
        Logger.info(TAG, "onUnSubscribeResult anchorUid = " + anchorUid + " success = " + success);
        for (SubscribeListener client : new ArrayList<>(getInstance().listeners)) {
            if (client != null) {
                client.onUnSubscribeResult(anchorUid, success);
            }
        }
    }

    /**
     * The default path: the client is wrapped in SubscribeListenerProxy.
     */
    public static synchronized void addListener(SubscribeListener client) {
        Class<SubscribeListenerProxy> proxyClass = SubscribeListenerProxy.class;
        addListener(client, proxyClass);
    }

    /**
     * proxyClass must have a public constructor that takes a SubscribeListener. If building the
     * proxy fails, the error is logged and the client is not registered at all. A null proxyClass
     * registers the raw client with no map entry. Adding the same client twice with a proxy puts
     * two proxies in the list, but the map keeps only the second.
     */
    public synchronized static void addListener(SubscribeListener client, @Nullable Class<SubscribeListenerProxy> proxyClass) {
        if (client == null) {

            return;
        }

        if (proxyClass != null) {
            try {
                SubscribeListenerProxy proxy = proxyClass.getConstructor(SubscribeListener.class).newInstance(client);
                getInstance().proxyMap.put(client, proxy);
                getInstance().listeners.add(proxy);
            } catch (final IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException ex) {
                Logger.error(TAG, ex);
            } catch (Throwable ex) {
                Logger.error(TAG, ex);
            }
        } else {
            getInstance().listeners.add(client);
        }

        Logger.debug(TAG, "add proxyMap(" + getInstance().proxyMap.size() + ") = " + getInstance().proxyMap);
        Logger.debug(TAG, "add clientList(" + getInstance().listeners.size() + ") = " + getInstance().listeners);
    }

    public static synchronized void removeListener(SubscribeListener client) {
        if (client == null) {
            return;
        }

        // Looks for a proxy first. Clients added with a null proxyClass have no map entry, so they
        // are removed directly.
        SubscribeListenerProxy proxy = getInstance().proxyMap.get(client);
        if (proxy != null) {
            getInstance().proxyMap.remove(client);
            getInstance().listeners.remove(proxy);
        } else {
            getInstance().listeners.remove(client);
        }
        Logger.debug(TAG, "remove proxyMap(" + getInstance().proxyMap.size() + ") = " + getInstance().proxyMap);
        Logger.debug(TAG, "remove clientList(" + getInstance().listeners.size() + ") = " + getInstance().listeners);
    }
}
