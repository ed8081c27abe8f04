/* Stand-in for the Small plug-in framework's manager handed to a plug-in entry point (outside
 * code). */
package com.yy.android.small.pluginbase;

public interface IPluginManager {
    /** The native library folder of the plug-in with the given id. */
    String getLibraryPath(String pluginId);
}
