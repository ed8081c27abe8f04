package launchevent;

import android.app.Activity;

/**
 * Asks for a screen to be brought up over the given one.
 */
public class LaunchActivityEvent {
    public Activity activity;

    public LaunchActivityEvent(Activity activity) {
        this.activity = activity;
    }
}
