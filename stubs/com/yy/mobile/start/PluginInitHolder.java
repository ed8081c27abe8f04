/* Stand-in for the startup framework's holder of the plug-in init hook (outside code). */
package com.yy.mobile.start;

public final class PluginInitHolder {
    private static PluginInit pluginInit;

    private PluginInitHolder() {
    }

    public static PluginInit getPluginInit() {
        return pluginInit;
    }

    public static void setPluginInit(PluginInit init) {
        pluginInit = init;
    }
}
