/*
 * Enum singleton owning the EventBus named plugin_ycloud; every get() call returns that same bus.
 */
package com.yy.mobile.plugin.ycloud;

import com.yy.mobile.EventBus;

public enum PluginBus {
    INSTANCE;
    public static final String PLUGIN_BUS_NAME = "plugin_ycloud";
    private final EventBus mActualPluginBus = EventBus.create(0, PLUGIN_BUS_NAME);
    /**
     * 获取插件内事件总线。
     */
    public EventBus get() {
        return mActualPluginBus;
    }
}
