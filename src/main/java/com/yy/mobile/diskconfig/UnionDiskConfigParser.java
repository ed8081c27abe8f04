/*
 * Builds a YYDiskMgrConfig from the entries of the config named unionDiskConfig. parse starts from
 * a fresh instance and applies timerDuration, config, limitMaxSize and isOpen only when ParseUtil
 * returns a non-null value for them, so an empty lookup result equals defaultValue().
 */
package com.yy.mobile.diskconfig;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

/**
 * unionDiskConfig
 */
public class UnionDiskConfigParser extends BaseConfig<YYDiskMgrConfig> {

    @Override
    public String getName() {
        return "unionDiskConfig";
    }

    @Override
    public String getBssCode() {
        return "mobyy-base";
    }

    @Override
    protected YYDiskMgrConfig defaultValue() {
        return new YYDiskMgrConfig();
    }

    @Override
    public YYDiskMgrConfig parse(Map<String, String> configs) {
        YYDiskMgrConfig config = new YYDiskMgrConfig();

        Integer timerDuration = ParseUtil.parseInteger(configs, "unionDiskConfig", "timerDuration");
        if (timerDuration != null) {
            config.parseDuration(timerDuration);
        }

        String jsonConfig = ParseUtil.parseString(configs, "unionDiskConfig", "config");
        if (jsonConfig != null) {
            config.parseConfig(jsonConfig);
        }

        // This format has one limitMaxSize key, unlike the limitMaxSizeNor and limitMaxSizeVip
        // pair read by UnionDiskConfigNewParser.
        Integer limitMaxSize = ParseUtil.parseInteger(configs, "unionDiskConfig", "limitMaxSize");
        if (limitMaxSize != null) {
            config.parseLimitMaxSize(limitMaxSize);
        }

        Boolean isOpen = ParseUtil.parseBoolean(configs, "unionDiskConfig", "isOpen");
        if (isOpen != null) {
            config.parseIsOpen(isOpen);
        }

        return config;
    }

}
