/*
 * Builds SmallPlayerIPV6Data from a key-value config map by passing its VideoHost entry to the
 * data object's own JSON parser.
 */
package com.yy.mobile.sdkwrapper.player.ipv6;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

/**
 * 配置解析
 */
public class SmallPlayerIPV6ConfigParser extends BaseConfig<SmallPlayerIPV6Data>{

    @Override
    protected SmallPlayerIPV6Data defaultValue() {
        return new SmallPlayerIPV6Data();
    }

    @Override
    public SmallPlayerIPV6Data parse(Map<String, String> map) {
        SmallPlayerIPV6Data data = new SmallPlayerIPV6Data();
        // A missing key yields the empty default, which parseVideoHostConfig ignores, leaving open
        // 1 and no hosts.
        String videoHost = ParseUtil.parseString(map, "VideoHost", "");
        if (videoHost != null) {
            data.parseVideoHostConfig(videoHost);
        }
        return data;
    }

    public String getBssCode() {
        return "mobyy-base";
    }

    public String getName() {
        return "SmallPlayerIPV6Config";
    }
}
