package playevent;

import com.yy.mobile.util.log.Logger;

/**
 * Event with no fields whose constructor logs an info line each time an instance is created, so
 * each creation shows up in the log.
 */
public class SwitchToAnchorModeVideoEvent {
    private static final String TAG = "SwitchToAnchorModeVideoEvent";

    public SwitchToAnchorModeVideoEvent() {
        Logger.info(TAG, "SwitchToAnchorModeVideoEvent constructor called");
    }

    @Override
    public String toString() {
        return "SwitchToAnchorModeVideoEvent{}";
    }
}
