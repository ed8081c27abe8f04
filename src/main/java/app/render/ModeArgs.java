/*
 * Mutable holder for a single int mode that starts at the constructor argument.
 */
package app.render;

public class ModeArgs {
    /**
     * The 0 default is always overwritten by the constructor.
     */
    public int mode = 0;

    public ModeArgs(int mode) {
        this.mode = mode;
    }
}
