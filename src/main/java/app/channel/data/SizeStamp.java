/*
 * Pairs an int width and height with a long timestamp; the constructor order is width, height,
 * timestamp, which differs from the getter order.
 */
package app.channel.data;

public final class SizeStamp {
    private final int width;
    private final int height;
    private final long timestamp;

    public SizeStamp(int width, int height, long timestamp) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
