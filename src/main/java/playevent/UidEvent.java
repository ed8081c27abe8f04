package playevent;

/**
 * Event carrying one user id; the uid field is public and not final.
 */
public class UidEvent {
    public UidEvent(long uid) {
        this.uid = uid;
    }

    public long uid;
}
