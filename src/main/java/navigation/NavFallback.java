package navigation;

import android.app.Activity;

/**
 * Called when a navigation URI matches no handler.
 */
public interface NavFallback {
    void onCallback(Activity activity, String uriString, Object data);
}
