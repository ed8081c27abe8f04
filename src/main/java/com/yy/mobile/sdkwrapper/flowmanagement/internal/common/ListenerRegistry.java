/*
 * Base class for observer registries. It keeps a synchronized list of listeners, ignores adds of a
 * listener already present by equals, and hands the live list to subclasses for notification.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 观察者列表
 */
public abstract class ListenerRegistry<T> {
    private List<T> listeners = Collections.synchronizedList(new ArrayList<T>());
    /**
     * This object is exposed through getLock for others to synchronize on; nothing in this class
     * locks on it.
     */
    private byte[] lock = new byte[0];

    protected void addListener(T listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    protected List<T> getListeners() {
        return listeners;
    }

    public byte[] getLock() {
        return lock;
    }

    protected void removeListener(T listener) {
        listeners.remove(listener);
    }
}
