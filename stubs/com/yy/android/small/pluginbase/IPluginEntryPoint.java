/* Stand-in for the Small plug-in framework's entry point type (outside code): the host calls
 * initialize, then mainEntry, and terminate when it drops the plug-in. */
package com.yy.android.small.pluginbase;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

public interface IPluginEntryPoint {
    void initialize(IPluginManager manager);

    void mainEntry(Intent intent, Activity activity, ViewGroup parentView);

    void terminate(IPluginManager manager);
}
