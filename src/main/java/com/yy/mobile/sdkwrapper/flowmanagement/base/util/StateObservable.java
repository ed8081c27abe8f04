/*
 * Base class for objects that broadcast state changes. A subclass updates its state, then calls
 * notifyListeners, and each registered StateListener receives that subclass's getTag value.
 * Registration ignores null and duplicate listeners, and every change to the list happens under
 * the list's own lock.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.ObjectEqualityUtils;

public abstract class StateObservable {

    private final List<StateListener> listeners = new ArrayList<>();

    protected void notifyListeners() {
        if(ObjectEqualityUtils.isEmpty(listeners)) {
            return;
        }
        List<StateListener> listeners;
        // Callbacks run on a snapshot taken under the lock, so a listener can add or remove
        // listeners inside onChange without disturbing this loop, and no callback runs while the
        // lock is held.
        synchronized (this.listeners) {
            listeners = new ArrayList<>(this.listeners);
        }
        for(StateListener l : listeners) {
            l.onChange(getTag());
        }
    }

    /**
     * 获取当前对象的标识，用于回调接口时告诉观察者，当前改变的是哪个对象.
     * @return 标识，一般用类名
     */
    protected abstract String getTag();

    public void addListener(StateListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

    }

    public void removeListener(StateListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
