/*
 * Carries the outcome of one unsubscribe request in final fields; both constructors end in the
 * three-argument one, which keeps the map it is given by reference.
 */
package events;

import java.util.Collections;
import java.util.Map;

/**
 * Posted when an unsubscribe request for an anchor ends, with the server's extend info if any.
 */
public class UnsubscribeResultEvent {
    private final long anchorUid;
    private final boolean success;
    private final Map<String, String> extendInfo;

    public UnsubscribeResultEvent(long anchorUid, boolean success) {
        // Collections.emptyMap is never null, so this path gives getExtendInfo a readable map; a
        // null passed to the other constructor stays null.
        this(anchorUid, success, Collections.<String, String>emptyMap());
    }

    public UnsubscribeResultEvent(long anchorUid, boolean success, Map<String, String> extendInfo) {
        this.anchorUid = anchorUid;
        this.success = success;
        this.extendInfo = extendInfo;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public boolean isSuccess() {
        return success;
    }

    public Map<String, String> getExtendInfo() {
        return extendInfo;
    }
}
