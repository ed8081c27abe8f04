/*
 * Registers the performance config with the config center by putting a new PerformanceConfig into
 * the map, keyed by the PerformanceConfigData class.
 */
package com.garvato.core.qos;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class PerformanceConfigData$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> configMap) {
        configMap.put(PerformanceConfigData.class, new PerformanceConfig());
    }
}
