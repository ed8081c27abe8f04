// Stand-in for the plug-in host framework (outside code, com.yy.mobile.small.PluginHook): the host
// that loads this plug-in merges its resources. Run alone, the app has its own resources, so no
// hooked set is made and every plug-in counts as active.
package com.yy.mobile.small;

import android.app.Activity;
import android.content.res.Resources;

public class PluginHook {
    /** Returns the hooked resources, or null when the host made none. */
    public static Resources hookResources(Activity activity, Resources previous) {
        return previous;
    }

    public static void notifyConfigurationChanged() {
    }

    public static void updateConfiguration() {
    }

    public static boolean isPluginActive(String pkg) {
        return true;
    }
}
