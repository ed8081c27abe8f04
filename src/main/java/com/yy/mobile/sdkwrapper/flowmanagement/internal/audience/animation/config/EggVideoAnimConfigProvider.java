/*
 * Builds the egg video animation switch from a config-center string map, identified by the
 * business code and the name returned below.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class EggVideoAnimConfigProvider extends BaseConfig<EggVideoAnimConfig> {

    @Override
    public EggVideoAnimConfig parse(Map<String, String> map) {
        EggVideoAnimConfig result = new EggVideoAnimConfig();
        // When the parse yields null, the field keeps the new object's default, the same value
        // defaultValue gives.
        Boolean isSupport = ParseUtil.parseBoolean(map, "isSupportEggVideoAnim", "");
        if (isSupport != null) {
            result.isSupportEggVideoAnim = isSupport;
        }
        return result;
    }

    @Override
    protected EggVideoAnimConfig defaultValue() {
        return new EggVideoAnimConfig();
    }

    public String getBssCode() {
        return "mobyy-room";
    }

    public String getName() {
        return "EggVideoAnimConfigClz";
    }
}
