/*
 * Registers a BroFilterConfigBinder in the given map under the BroFilterConfig class, so lookups
 * by that class reach the binder.
 */
package com.yy.mobile.sdkwrapper.valrelin.filter;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class BroFilterConfig$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> configs) {
        configs.put(BroFilterConfig.class, new BroFilterConfigBinder());
    }
}
