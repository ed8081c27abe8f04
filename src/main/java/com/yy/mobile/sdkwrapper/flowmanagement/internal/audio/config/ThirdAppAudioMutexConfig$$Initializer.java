/*
 * Registers a ThirdAppAudioMutexConfigProvider under the ThirdAppAudioMutexConfig class key in the
 * map passed to loadInto, so lookups by that class reach this provider.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class ThirdAppAudioMutexConfig$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> configMap) {
        configMap.put(ThirdAppAudioMutexConfig.class, new ThirdAppAudioMutexConfigProvider());
    }
}
