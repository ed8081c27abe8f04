// Stand-in for the maker's config-centre SDK (outside code): a config as the server answered it.
package com.example.configcenter;

import java.util.Map;

public class MobConfigValue {
    private final String bssCode;
    private final long bssVersion;
    private final Map<String, String> configs;

    public MobConfigValue(String bssCode, long bssVersion, Map<String, String> configs) {
        this.bssCode = bssCode;
        this.bssVersion = bssVersion;
        this.configs = configs;
    }

    public String getBssCode() {
        return bssCode;
    }

    public long getBssVersion() {
        return bssVersion;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }
}
