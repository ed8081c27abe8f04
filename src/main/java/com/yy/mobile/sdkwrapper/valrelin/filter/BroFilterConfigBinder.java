/*
 * Config-centre binding whose parse builds a fresh BroFilterConfig on each call and fills it only
 * from the one key it reads.
 */
package com.yy.mobile.sdkwrapper.valrelin.filter;

import com.example.configcenter.BaseConfig;

import java.util.Map;

/**
 * Binds BroFilterConfig to its config-centre entry: the "svcbro_filter" value goes to parseConf.
 */
public class BroFilterConfigBinder extends BaseConfig<BroFilterConfig> {
    @Override
    public String getBssCode() {
        return "dreamer";
    }

    @Override
    public String getName() {
        return "BroadcastFilterConf";
    }

    @Override
    protected BroFilterConfig defaultValue() {
        // Matches what parse returns when the key is missing.
        return new BroFilterConfig();
    }

    @Override
    public BroFilterConfig parse(Map<String, String> configs) {
        BroFilterConfig config = new BroFilterConfig();
        // A null map or an absent key gives an unparsed default config rather than an exception.
        String value = configs == null ? null : configs.get("svcbro_filter");
        if (value != null) {
            config.parseConf(value);
        }
        return config;
    }
}
