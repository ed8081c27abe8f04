/*
 * Immutable pairing of a user id with an int status value, which is not checked.
 */
package app.render;

public class SpeakerStatus {

    public final long uid;
    public final int status;

    public SpeakerStatus(long uid,
                         int status){
        this.uid = uid;
        this.status = status;
    }
}
