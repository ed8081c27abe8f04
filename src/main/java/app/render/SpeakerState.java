/*
 * Immutable pairing of a user id with an int state value, which is not checked.
 */
package app.render;

public class SpeakerState {
    public final long uid;

    public final int state;

    public SpeakerState(long uid,
                        int state){
        this.uid = uid;
        this.state = state;
    }
}
