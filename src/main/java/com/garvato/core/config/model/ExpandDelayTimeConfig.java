/*
 * Config-center entry that builds ExpandDelayTimeConfigData from the raw key-value map. It reads
 * one string and passes it to the data object's own parser.
 */
package com.garvato.core.config.model;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class ExpandDelayTimeConfig extends BaseConfig<ExpandDelayTimeConfigData> {

    public ExpandDelayTimeConfig() {}

    @Override
    protected ExpandDelayTimeConfigData defaultValue() {
        return new ExpandDelayTimeConfigData();
    }

    @Override
    public ExpandDelayTimeConfigData parse(Map<String, String> data) {
        ExpandDelayTimeConfigData entity = new ExpandDelayTimeConfigData();

        // A null result skips parseConfigData, so the entity stays as freshly constructed,
        // matching defaultValue.
        String result1 = ParseUtil.parseString(data, "pre_release_bugfix", "");
        if (result1 != null) {
            entity.parseConfigData(result1);
        }
        return entity;
    }

    public String getBssCode() { return "mobyy-room"; }

    /**
     * The name is the same key that parse reads from the map.
     */
    public String getName() { return "pre_release_bugfix"; }
}
