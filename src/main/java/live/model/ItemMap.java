/*
 * Wraps a TreeMap of ResponseCache entries keyed by Long and hands back that same map, so its keys
 * iterate in ascending order.
 */
package live.model;

import androidx.annotation.NonNull;

import app.user.profile.ResponseCache;

import java.util.TreeMap;

public class ItemMap {
    private final TreeMap<Long, ResponseCache> entries;

    public ItemMap(@NonNull TreeMap<Long, ResponseCache> entries) {
        this.entries = entries;
    }

    public TreeMap<Long, ResponseCache> getEntries() {
        return entries;
    }
}
