/*
 * Captures one page of AttentionFriendInfo entries for an owner uid, together with the page index,
 * the page size and a hasMore flag, all final.
 */
package app.channel.data;

import com.garvato.core.subscribe.AttentionFriendInfo;

import java.util.List;

public final class SubscribeSnapshot {
    private final long ownerUid;
    private final List<AttentionFriendInfo> subscriptions;
    private final int pageIndex;
    private final int pageSize;
    private final boolean hasMore;

    /**
     * The list is stored by reference, and pageIndex and pageSize are separate ints, so a list
     * shorter or longer than pageSize is accepted without any check.
     */
    public SubscribeSnapshot(long ownerUid,
                             List<AttentionFriendInfo> subscriptions,
                             int pageIndex,
                             int pageSize,
                             boolean hasMore) {
        this.ownerUid = ownerUid;
        this.subscriptions = subscriptions;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<AttentionFriendInfo> getSubscriptions() {
        return subscriptions;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getOwnerUid() {
        return ownerUid;
    }
}
