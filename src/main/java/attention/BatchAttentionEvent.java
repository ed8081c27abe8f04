package attention;

/**
 * Posted when a batch attention request of a user ends, whether or not it succeeded.
 */
public class BatchAttentionEvent {
    private final boolean success;
    private final long uid;

    public BatchAttentionEvent(boolean success, long uid) {
        this.success = success;
        this.uid = uid;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getUid() {
        return uid;
    }
}
