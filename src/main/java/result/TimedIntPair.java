/*
 * Immutable pair of two ints with a long timestamp. The constructor takes first, second and
 * timestamp in that order and checks no unit or range.
 */
package result;

public final class TimedIntPair {
    private final int first;
    private final int second;
    private final long timestamp;

    public TimedIntPair(int first, int second, long timestamp) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
