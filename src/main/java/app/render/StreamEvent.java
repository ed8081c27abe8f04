/*
 * Immutable stream event tying a session id and a user id to an int type; TYPE_1 to TYPE_3 name
 * the known types.
 */
package app.render;

public class StreamEvent {
    public final long sessionId;

    public final long uid;

    /**
     * Not checked against TYPE_1 to TYPE_3, so any int is accepted.
     */
    public final int type;

    public StreamEvent(long sessionId,
                       long uid,
                       int type){
        this.sessionId =sessionId;
        this.uid = uid;
        this.type = type;
    }

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;
}
