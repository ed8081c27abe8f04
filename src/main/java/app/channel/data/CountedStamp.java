/*
 * Pairs a long timestamp with an int count; the constructor takes the timestamp first, then the
 * count.
 */
package app.channel.data;

public final class CountedStamp {
    private final long timestamp;
    private final int count;

    public CountedStamp(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
