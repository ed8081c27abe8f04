/*
 * Immutable event that pairs a uid with its portrait urls keyed by size. The map is stored and
 * returned as passed in, without a copy.
 */
package com.garvato.core.im.event;

import java.util.Map;

/**
 * A user's portrait changed: the new urls by size ("60*60", "100*100", ...).
 */
public final class ImPortraitChangedEvent {
    private final long uid;
    private final Map<String, String> urls;

    public ImPortraitChangedEvent(long uid, Map<String, String> urls) {
        this.uid = uid;
        this.urls = urls;
    }

    public long getUid() {
        return uid;
    }

    public Map<String, String> getUrls() {
        return urls;
    }
}
