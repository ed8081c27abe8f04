/*
 * Holds a begin and an end long; no check relates them, so begin may exceed end.
 */
package app.channel.data;

public final class LongRange {
    private final long begin;
    private final long end;

    public LongRange(long begin, long end) {
        this.begin = begin;
        this.end = end;
    }

    public long getEnd() {
        return end;
    }

    public long getBegin() {
        return begin;
    }
}
