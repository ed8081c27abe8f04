/*
 * Immutable pairing of a user id with a boolean muted flag.
 */
package app.render;

public class MuteState {

    public final long uid;

    public final boolean muted;

    public MuteState(long uid,
                     boolean muted){
        this.uid = uid;
        this.muted =muted;
    }
}
