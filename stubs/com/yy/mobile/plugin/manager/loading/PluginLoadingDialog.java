/* Stand-in for the host's plug-in loading dialog (outside code): waits for a plug-in, then runs the
 * ready action. Every plug-in is loaded in this build, so the action runs at once. */
package com.yy.mobile.plugin.manager.loading;

import android.content.Context;

import com.yy.mobile.plugin.manager.Plugin;
import com.yy.mobile.small.PluginHelper;

public final class PluginLoadingDialog {
    private PluginLoadingDialog() {
    }

    public static final class Builder {
        private Plugin plugin;

        private Builder() {
        }

        public static Builder with(Context context) {
            return new Builder();
        }

        public Builder plugin(Plugin plugin) {
            this.plugin = plugin;
            return this;
        }

        public void onReady(Runnable ready) {
            if (plugin != null && PluginHelper.isPluginActive(plugin.getId())) {
                ready.run();
            }
        }
    }
}
