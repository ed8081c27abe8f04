/*
 * Groups a list of user profiles under a context string and an index, together with a Long-to-Long
 * TreeMap. Every getter returns the stored object itself, so callers share the list and the map
 * with this instance.
 */
package live.model;

import androidx.annotation.NonNull;

import app.user.profile.UserProfile;

import java.util.List;
import java.util.TreeMap;

public class ChannelGroup {
    private final String context;
    private final int index;
    private final List<UserProfile> items;
    /**
     * Not final, but nothing in this class reassigns it after construction; being a TreeMap, its
     * keys iterate in ascending order.
     */
    private TreeMap<Long, Long> timeMap;

    public ChannelGroup(String context, int index, @NonNull List<UserProfile> items, TreeMap<Long, Long> timeMap) {
        this.context = context;
        this.index = index;
        this.items = items;
        this.timeMap = timeMap;
    }

    public TreeMap<Long, Long> getTimeMap() {
        return timeMap;
    }

    @NonNull
    public List<UserProfile> getItems() {
        // Returns the same list passed to the constructor, so changes made through it are seen by
        // every holder.
        return items;
    }

    public int getIndex() {
        return index;
    }

    public String getContext() {
        return context;
    }
}
