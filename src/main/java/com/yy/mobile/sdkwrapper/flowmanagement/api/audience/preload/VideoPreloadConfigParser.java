/*
 * Turns a string map from the config center into a VideoPreloadConfig. The business code and
 * config name identify which remote config it reads. Parsing starts from a fresh default bean and
 * overwrites a field only when ParseUtil returns a non-null value for its key under the
 * "video_preload" group. Keys that are missing, or that ParseUtil returns as null, leave the
 * bean's defaults in place.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class VideoPreloadConfigParser extends BaseConfig<VideoPreloadConfig> {

    @Override
    public String getBssCode() {
        return "mobyy-base";
    }

    @Override
    public String getName() {
        return "AppBasicsConfig";
    }

    @Override
    protected VideoPreloadConfig defaultValue() {
        return new VideoPreloadConfig();
    }

    @Override
    public VideoPreloadConfig parse(Map<String, String> map) {
        // A new bean, so any field not overwritten below keeps the default set by
        // VideoPreloadConfig.
        VideoPreloadConfig bean = new VideoPreloadConfig();
        Boolean enablePreload = ParseUtil.parseBoolean(map, "video_preload", "enablePreload");
        if(enablePreload != null) {
            bean.enablePreload = enablePreload;
        }
        Boolean disablePreloadOnBadNetwork = ParseUtil.parseBoolean(map, "video_preload",
                "disablePreloadOnBadNetwork");
        if(disablePreloadOnBadNetwork != null) {
            bean.disablePreloadOnBadNetwork = disablePreloadOnBadNetwork;
        }
        // An integer read; a null result leaves goodNetworkExpireInSeconds at its default.
        Integer goodNetworkExpireInSeconds = ParseUtil .parseInteger(map, "video_preload",
                "goodNetworkExpireInSeconds");
        if(goodNetworkExpireInSeconds != null) {
            bean.goodNetworkExpireInSeconds = goodNetworkExpireInSeconds;
        }
        return bean;
    }
}
