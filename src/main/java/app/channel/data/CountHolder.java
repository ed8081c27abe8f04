/*
 * Wraps a single int count, fixed when the object is built.
 */
package app.channel.data;

public final class CountHolder {
    private final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
