package navigation;

import android.app.Activity;

/**
 * Takes a navigation URI string and dispatches it to the handler that matches it.
 */
public interface NavInterceptor {
    void handleNavString(Activity activity, String uriString, Object data);

    void handleNavString(Activity activity, String uriString, Object data, NavFallback fallback);
}
