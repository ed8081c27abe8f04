/*
 * Immutable session id, user id and int type triple with the same fields as StreamEvent, but with
 * no type constants.
 */
package app.render;

public class StreamRecord {
    public final long sessionId;

    public final long uid;

    public final int type;

    public StreamRecord(long sessionId,
                        long uid,
                        int type){
        this.sessionId =sessionId;
        this.uid = uid;
        this.type = type;
    }
}
