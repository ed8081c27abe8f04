package com.garvato.core.config.model;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class WellatoReportInterval$$Initializer implements PluginInitialization {
    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> configMap) {
        // The config is stored under the WellatoReportInterval class; a later put for that class
        // replaces it.
        configMap.put(WellatoReportInterval.class, new WellatoReportIntervalConfig());
    }
}
