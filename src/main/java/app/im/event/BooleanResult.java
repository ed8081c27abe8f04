/*
 * Event wrapping a single public, mutable boolean flag.
 */
package app.im.event;

public class BooleanResult {
    public boolean flag;

    public BooleanResult(boolean flag) {
        this.flag = flag;
    }
}
