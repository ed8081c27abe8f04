/*
 * Describes a page by an int index and size plus a long lastId, all fixed at construction.
 */
package app.channel.data;

public final class PageCursor {
    private final int pageIndex;
    private final long lastId;
    private final int pageSize;

    /**
     * Argument order is index, lastId, size, so the two int parameters are not adjacent.
     */
    public PageCursor(int pageIndex, long lastId, int pageSize) {
        this.pageIndex = pageIndex;
        this.lastId = lastId;
        this.pageSize = pageSize;
    }

    public long getLastId() {
        return lastId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
