/*
 * Holds a uid, a list of SubscribeInfo items and a hasMore flag; the list reference is kept as
 * passed and returned by getItems.
 */
package app.channel.data;

import com.garvato.core.subscribe.SubscribeInfo;

import java.util.List;

public final class SubscriptionBatch {
    private final long uid;
    private final List<SubscribeInfo> items;
    private final boolean hasMore;

    public SubscriptionBatch(long uid, List<SubscribeInfo> items, boolean hasMore) {
        this.uid = uid;
        this.items = items;
        this.hasMore = hasMore;
    }

    public List<SubscribeInfo> getItems() {
        return items;
    }

    public long getUid() {
        return uid;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
