/*
 * Reads the liveCoverSize_compatible integer from the mobyy-liveconfig group and wraps it in a
 * LiveCoverSizeCompatibleData. It mirrors the 4to5 loader apart from its key and data type.
 */
package com.garvato.core.melvetec;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class LiveCoverSizeCompatibleConfig extends BaseConfig<LiveCoverSizeCompatibleData> {
    /**
     * 配置名称
     */
    public String getName() {
        return "liveCoverSize_compatible";
    }

    /**
     * 配置在bss系统上的名称
     */
    public String getBssCode() {
        return "mobyy-liveconfig";
    }

    @Override
    protected LiveCoverSizeCompatibleData defaultValue() {
        return new LiveCoverSizeCompatibleData();
    }

    @Override
    public LiveCoverSizeCompatibleData parse(Map<String, String> resultMap) {
        // A new object is built on every parse, so callers never share one result.
        LiveCoverSizeCompatibleData configData =  new LiveCoverSizeCompatibleData();

        Integer config = ParseUtil.parseInteger(resultMap,"liveCoverSize_compatible","");

        // On null, setConfig is skipped and the object keeps its constructor default, the same as
        // defaultValue.
        if(config != null){
            configData.setConfig(config);
        }

        return configData;
    }
}
