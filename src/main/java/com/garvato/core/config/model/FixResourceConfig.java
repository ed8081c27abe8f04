/*
 * Config-center entry that maps one boolean from the raw map onto FixResourceConfigData.
 * defaultValue gives a fresh data object.
 */
package com.garvato.core.config.model;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class FixResourceConfig extends BaseConfig<FixResourceConfigData> {

    @Override
    protected FixResourceConfigData defaultValue() {
        return new FixResourceConfigData();
    }

    @Override
    public FixResourceConfigData parse(Map<String, String> data) {
        FixResourceConfigData entity = new FixResourceConfigData();

        // When the parse yields null, setFixResource is skipped and the data object keeps its own
        // initial value.
        Boolean result1 = ParseUtil.parseBoolean(data, "fixResourceConfig", "");
        if (result1!=null) {
            entity.setFixResource(result1);
        }
        return entity;
    }

    public String getBssCode() { return "mobyy-base"; }

    public String getName() { return "FixResourceConf"; }
}
