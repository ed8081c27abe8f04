/*
 * Holds two longs named first and second; the constructor takes them in that order.
 */
package app.channel.data;

public final class LongPair {
    private final long first;
    private final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public long getSecond() {
        return second;
    }

    public long getFirst() {
        return first;
    }
}
