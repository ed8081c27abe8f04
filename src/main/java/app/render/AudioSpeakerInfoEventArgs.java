/*
 * Immutable event payload pairing a user id with a speaker state, with a toString for logging.
 */
package app.render;

public class AudioSpeakerInfoEventArgs {

    /**
     * Only 1 and 3 are named here; the constructor does not check that state matches either of
     * them.
     */
    public static int STATE_ON = 1;
    public static int STATE_OFF = 3;

    public final long uid;

    public final int state;

    public AudioSpeakerInfoEventArgs(long uid,
                                     int state){
        this.uid =uid;
        this.state = state;
    }

    @Override
    public String toString() {
        return "AudioSpeakerInfoEventArgs{" +
                "uid=" + uid +
                ", state=" + state +
                '}';
    }
}
