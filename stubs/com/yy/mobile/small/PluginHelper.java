/* Stand-in for the Small plug-in framework's helper (outside code): in this build every plug-in's
 * code is compiled into the one app, so every plug-in id counts as loaded and active. */
package com.yy.mobile.small;

public final class PluginHelper {
    private PluginHelper() {
    }

    public static boolean isPluginActive(String pluginId) {
        return pluginId != null;
    }
}
