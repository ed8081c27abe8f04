package events;

/**
 * Posted when a subscribe request for an anchor ends: the anchor, whether it succeeded, and the
 * message to show on failure.
 */
public class SubscribeResultEvent {
    private final long anchorUid;
    private final boolean success;
    private final String message;

    public SubscribeResultEvent(long anchorUid, boolean success, String message) {
        this.anchorUid = anchorUid;
        this.success = success;
        this.message = message;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
