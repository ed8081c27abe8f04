/*
 * loadInto puts a new EggVideoAnimConfigProvider into the config map under the EggVideoAnimConfig
 * class, replacing any earlier entry for that key.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class EggVideoAnimConfig$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> configMap) {
        configMap.put(EggVideoAnimConfig.class, new EggVideoAnimConfigProvider());
    }
}
