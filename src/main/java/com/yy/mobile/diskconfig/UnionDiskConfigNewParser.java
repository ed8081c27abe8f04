/*
 * Turns the flat key/value map for the config named unionDiskConfigNew into a YYDiskMgrConfigNew.
 * parse starts from a fresh instance and, for each of seven keys read under that same name, calls
 * the matching parse setter only when ParseUtil returns a non-null value, so a missing value
 * leaves whatever the new instance already holds.
 */
package com.yy.mobile.diskconfig;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

/**
 * unionDiskConfigNew
 */
public class UnionDiskConfigNewParser extends BaseConfig<YYDiskMgrConfigNew> {

    @Override
    public String getName() {
        return "unionDiskConfigNew";
    }

    @Override
    public String getBssCode() {
        return "mobyy-base";
    }

    @Override
    protected YYDiskMgrConfigNew defaultValue() {
        return new YYDiskMgrConfigNew();
    }

    /**
     * If all seven lookups yield null, the result matches defaultValue(), since both are just new
     * YYDiskMgrConfigNew().
     */
    @Override
    public YYDiskMgrConfigNew parse(Map<String, String> configs) {
        YYDiskMgrConfigNew config = new YYDiskMgrConfigNew();

        Integer timerDuration = ParseUtil.parseInteger(configs, "unionDiskConfigNew", "timerDuration");
        if (timerDuration != null) {
            config.parseDuration(timerDuration);
        }

        String jsonConfig = ParseUtil.parseString(configs, "unionDiskConfigNew", "config");
        if (jsonConfig != null) {
            config.parseConfig(jsonConfig);
        }

        // Key and setter names differ here: limitMaxSizeNor feeds parseLimitMaxNormal and, below,
        // pluginSize feeds parsePluginSize, so a rename on either side must keep this mapping.
        Integer limitMaxSize = ParseUtil.parseInteger(configs, "unionDiskConfigNew", "limitMaxSizeNor");
        if (limitMaxSize != null) {
            config.parseLimitMaxNormal(limitMaxSize);
        }

        Integer limitMaxSizeVip = ParseUtil.parseInteger(configs, "unionDiskConfigNew", "limitMaxSizeVip");
        if (limitMaxSizeVip != null) {
            config.parseLimitMaxVip(limitMaxSizeVip);
        }

        Boolean isOpen = ParseUtil.parseBoolean(configs, "unionDiskConfigNew", "isOpen");
        if (isOpen != null) {
            config.parseIsOpen(isOpen);
        }

        Integer pluginInSize = ParseUtil.parseInteger(configs, "unionDiskConfigNew", "pluginSize");
        if (pluginInSize != null) {
            config.parsePluginSize(pluginInSize);
        }

        Boolean forceUse = ParseUtil.parseBoolean(configs, "unionDiskConfigNew", "forceUse");
        if (forceUse != null) {
            config.parseForceUse(forceUse);
        }
        return config;
    }

}
