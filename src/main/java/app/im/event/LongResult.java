/*
 * Event wrapping a single public, mutable long value.
 */
package app.im.event;

public class LongResult {
    public long value;

    public LongResult(long value) {
        this.value = value;
    }
}
