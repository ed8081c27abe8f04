/*
 * Config loader for LiveCoreStatisticConfig; its bss code and name repeat the @BssConfig
 * annotation values.
 */
package com.yy.mobile.statistic;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class LiveCoreStatisticConfigLoader extends BaseConfig<LiveCoreStatisticConfig> {

    @Override
    public String getBssCode() {
        return "mobyy-room";
    }

    @Override
    public String getName() {
        return "LiveCoreStatisticConfigName";
    }

    @Override
    protected LiveCoreStatisticConfig defaultValue() {
        // The default leaves liveCoreStatistic null, which getLinkMicTimeout turns into the 5000
        // default.
        return new LiveCoreStatisticConfig();
    }

    @Override
    public LiveCoreStatisticConfig parse(Map<String, String> configdData) {
        LiveCoreStatisticConfig liveCoreStatisticConfig = new LiveCoreStatisticConfig();
        // A missing key yields the "" fallback, and the field is assigned only when the result is
        // non-null.
        String statistic = ParseUtil.parseString(configdData, "live_core_statistic", "");
        if (statistic != null) {
            liveCoreStatisticConfig.liveCoreStatistic = statistic;
        }
        return liveCoreStatisticConfig;
    }
}
