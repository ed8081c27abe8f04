package com.garvato.core.config.model;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class WellatoReportIntervalConfig extends BaseConfig<WellatoReportInterval> {
    @Override
    protected WellatoReportInterval defaultValue() {
        return new WellatoReportInterval();
    }

    @Override
    public WellatoReportInterval parse(Map<String, String> data) {
        WellatoReportInterval result = new WellatoReportInterval();
        // The interval is kept as a string, not a number. A null result leaves the field at
        // WellatoReportInterval's default.
        String interval = ParseUtil.parseString(data, "739_wellato_config_interval", "interval");
        if (interval != null)
        {
            result.interval = interval;
        }
        return result;
    }

    public String getBssCode() {
        return "mobyy-base";
    }

    public String getName() {
        return "WellatoReportIntervalConfig";
    }
}
