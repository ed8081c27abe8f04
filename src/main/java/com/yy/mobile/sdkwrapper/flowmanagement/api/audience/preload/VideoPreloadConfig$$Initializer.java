/*
 * Registers a VideoPreloadConfigParser under the VideoPreloadConfig key in the map the config
 * center passes in.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class VideoPreloadConfig$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> targetMap) {
        // Put replaces any parser already mapped to this class.
        targetMap.put(VideoPreloadConfig.class, new VideoPreloadConfigParser());
    }
}
