package com.yy.mobile.util.releasemanager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one live holder per type (see ReleaseKeys): registering a holder releases the one that
 * held its type before, then inits it; unregistering the current holder releases it.
 */
public final class ReleaseManager {

    private static final ReleaseManager INSTANCE = new ReleaseManager();

    private final Map<String, ReleaseObject> holders = new HashMap<>();

    public static ReleaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ReleaseObject object) {
        ReleaseObject old = holders.put(object.getType(), object);
        if (old == object) {
            return;
        }
        if (old != null) {
            old.onRelease();
        }
        object.onInit();
    }

    public synchronized void unregister(ReleaseObject object) {
        if (holders.get(object.getType()) == object) {
            holders.remove(object.getType());
            object.onRelease();
        }
    }

    public abstract static class ReleaseObject {
        public abstract String getType();

        public abstract void onInit();

        public abstract void onRelease();
    }
}
