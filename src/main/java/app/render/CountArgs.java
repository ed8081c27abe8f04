/*
 * Immutable wrapper around a single int count, with no range check.
 */
package app.render;

public class CountArgs {
    public final int count;

    public CountArgs(int count) {
        this.count = count;
    }
}
