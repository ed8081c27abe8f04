/*
 * Holds two longs, leftId and rightId, both final and taken by the constructor in that order.
 */
package app.channel.data;

public final class IdPair {
    private final long leftId;
    private final long rightId;

    public IdPair(long leftId, long rightId) {
        this.leftId = leftId;
        this.rightId = rightId;
    }

    public long getRightId() {
        return rightId;
    }

    public long getLeftId() {
        return leftId;
    }
}
