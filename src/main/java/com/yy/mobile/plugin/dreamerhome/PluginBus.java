/*
 * Enum singleton owning one EventBus named plugin_dreamerhome; each get() call logs the access
 * through LogInjectManager before returning that same bus.
 */
package com.yy.mobile.plugin.dreamerhome;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.EventBus;

public enum PluginBus {
    INSTANCE;
    public static final String PLUGIN_BUS_NAME = "plugin_dreamerhome";
    private final EventBus mActualPluginBus = EventBus.create(0, PLUGIN_BUS_NAME);

    public EventBus get() {
        LogInjectManager.info("Inject_PluginBus", new Object[]{"get"});
        return mActualPluginBus;
    }
}
