/*
 * Config-center entry named PerformanceConfig under business code mobyy-base. parse turns the raw
 * key-value map into a PerformanceConfigData, and defaultValue gives an empty one.
 */
package com.garvato.core.qos;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class PerformanceConfig extends BaseConfig<PerformanceConfigData> {
    @Override
    protected PerformanceConfigData defaultValue() {
        return new PerformanceConfigData();
    }

    @Override
    public String getBssCode() {
        return "mobyy-base";
    }

    @Override
    public String getName() {
        return "PerformanceConfig";
    }

    @Override
    public PerformanceConfigData parse(Map<String, String> map) {
        PerformanceConfigData result = new PerformanceConfigData();
        Integer qosPercentage = ParseUtil.parseInteger(map, "srvRspStatistics", "switch");
        // When parseInteger yields null, mQosPercentage keeps the int default 0, the same value
        // defaultValue gives.
        if (qosPercentage != null) {
            result.mQosPercentage = qosPercentage;
        }
        return result;
    }
}
