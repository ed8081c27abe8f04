/*
 * Supplies a FaceModelConfig from a config-center key/value map: defaultValue() gives a bare
 * config, parse() copies the string under one key into a fresh config, and getName() and
 * getBssCode() return fixed identifiers.
 */
package com.yy.mobile.bizmodel.facedetection;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class FaceModelConfigSource extends BaseConfig<FaceModelConfig> {

    @Override
    protected FaceModelConfig defaultValue() {
        return new FaceModelConfig();
    }

    @Override
    public FaceModelConfig parse(Map<String, String> map) {
        FaceModelConfig config = new FaceModelConfig();
        String url = ParseUtil.parseString(map, "vnmodelResourceUrl1", "");
        if (url != null) {
            config.setConfig(url);
        }
        return config;
    }

    public String getBssCode() {
        return "mobyy-liveconfig";
    }

    public String getName() {
        return "FaceModeConfig";
    }
}
