/*
 * Registers LiveCoreStatisticConfigLoader in the config cache under the LiveCoreStatisticConfig
 * class key.
 */
package com.yy.mobile.statistic;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class LiveCoreStatisticConfig$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> cache) {
        // bss 配置的配置项
        cache.put(LiveCoreStatisticConfig.class, new LiveCoreStatisticConfigLoader());
    }
}
