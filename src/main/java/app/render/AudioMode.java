/*
 * Immutable holder for a single integer mode; MODE_1 and MODE_2 are the named values, but the
 * constructor accepts any int.
 */
package app.render;

public class AudioMode {

    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;

    public final int mode;

    public AudioMode(int mode){
        this.mode = mode;
    }
}
