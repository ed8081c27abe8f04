/*
 * Keeps a process-wide registry of QualityChangeListener objects that callers add, remove and read
 * back through getListeners.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoquality;

import quality.QualityChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudienceVideoQualityEventManager {

    private static final String TAG = "AndienceVideoQualityEventHandler";

    /**
     * A copy-on-write list lets callers iterate the list from getListeners while other code adds
     * or removes listeners, because each iteration walks a snapshot.
     */
    private List<QualityChangeListener> listeners = new CopyOnWriteArrayList<>();

    private AudienceVideoQualityEventManager() {

    }

    public static AudienceVideoQualityEventManager getInstance () {
        return InstanceHolder.INSTANCE;
    }

    public void addListener(QualityChangeListener listener) {
        // The contains check drops duplicates by equals, so adding the same listener twice leaves
        // one entry and a single remove clears it.
        if (null != listeners && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Hands back the live registry list itself, so additions or removals made through it change
     * the registry.
     */
    public List<QualityChangeListener> getListeners() {
        return listeners == null ? new CopyOnWriteArrayList<QualityChangeListener>() : listeners;
    }

    public void removeListener(QualityChangeListener listener) {
        if (null != listeners) {
            listeners.remove(listener);
        }
    }

    private static class InstanceHolder {

        private static final AudienceVideoQualityEventManager INSTANCE = new AudienceVideoQualityEventManager();

    }
}
