// Stand-in for the UDB sign-in SDK (outside code): the handlers that the auth links it watches
// deliver their messages to.
package com.yy.udbauth.mobile;

import java.util.concurrent.CopyOnWriteArrayList;

public class AuthWatcher {
    private final CopyOnWriteArrayList<YYAuthHandler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(YYAuthHandler handler) {
        handlers.addIfAbsent(handler);
    }

    public void removeHandler(YYAuthHandler handler) {
        handlers.remove(handler);
    }

    public void deliver(int message, Object event) {
        for (YYAuthHandler h : handlers) {
            h.obtainMessage(message, event).sendToTarget();
        }
    }
}
