/*
 * Process-wide singleton that keeps LineChangeListener objects and broadcasts a broken-line event
 * with the current protocol to each of them. Registration skips a listener already present, and
 * the copy-on-write list lets callbacks add or remove listeners during a broadcast without
 * disturbing that pass.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.line;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LineManager {
    private static final String TAG = "StreamLineManager";
    private List<LineChangeListener> listeners;

    private LineManager() {
        listeners = new CopyOnWriteArrayList<>();
    }

    public static LineManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static LineManager INSTANCE = new LineManager();
    }

    public void addListener(LineChangeListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyCurrentLineBroken(int curProtocol) {
        if (listeners != null && listeners.size() > 0) {
            // Iterates a snapshot of the list, so a listener removed inside a callback still
            // receives this event.
            for (LineChangeListener listener : listeners) {
                listener.onCurrentLineBroken(curProtocol);
            }
        }
    }

    public void removeListener(LineChangeListener listener) {
        if (listeners != null && listeners.contains(listener))
            listeners.remove(listener);
    }
}
