/*
 * Registers ChannelRoleConfigLoader in the config map under the ChannelRoleConfig class key, so
 * lookups for that class go through this loader.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class ChannelRoleConfig$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> configMap) {
        configMap.put(ChannelRoleConfig.class, new ChannelRoleConfigLoader());
    }
}
