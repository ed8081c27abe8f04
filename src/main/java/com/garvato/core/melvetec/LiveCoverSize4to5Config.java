/*
 * Reads the liveCoverSize_4to5 integer from the mobyy-liveconfig group and wraps it in a
 * LiveCoverConfigData.
 */
package com.garvato.core.melvetec;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class LiveCoverSize4to5Config extends BaseConfig<LiveCoverConfigData> {
    /**
     * 配置名称
     */
    public String getName() {
        return "liveCoverSize_4to5";
    }

    /**
     * 配置在bss系统上的名称
     */
    public String getBssCode() {
        return "mobyy-liveconfig";
    }

    @Override
    protected LiveCoverConfigData defaultValue() {
        return new LiveCoverConfigData();
    }

    @Override
    public LiveCoverConfigData parse(Map<String, String> resultMap) {
        // Each parse builds a fresh object, so results never share state between calls.
        LiveCoverConfigData configData =  new LiveCoverConfigData();

        Integer config = ParseUtil.parseInteger(resultMap,"liveCoverSize_4to5","");

        // When parseInteger gives null, the result stays identical to what defaultValue returns.
        if(config != null){
            configData.setConfig(config);
        }

        return configData;
    }
}
