package events;

import java.util.Map;

/**
 * Posted with the subscribe state of anchors, for the user who asked: anchor uid to subscribed.
 */
public class SubscribeStateMapEvent {
    private final long uid;
    private final Map<Long, Boolean> stateMap;

    public SubscribeStateMapEvent(long uid, Map<Long, Boolean> stateMap) {
        this.uid = uid;
        this.stateMap = stateMap;
    }

    public long getUid() {
        return uid;
    }

    public Map<Long, Boolean> getStateMap() {
        return stateMap;
    }
}
