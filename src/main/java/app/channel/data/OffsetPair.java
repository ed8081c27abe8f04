/*
 * Holds a base and an offset as longs; nothing here adds them, so combining the two is left to
 * callers.
 */
package app.channel.data;

public final class OffsetPair {
    private final long base;
    private final long offset;

    public OffsetPair(long base, long offset) {
        this.base = base;
        this.offset = offset;
    }

    public long getOffset() {
        return offset;
    }

    public long getBase() {
        return base;
    }
}
