/*
 * Parses the "web_url_config" section of the config centre into a CanUseBizJsConfig. It reads a
 * string set under "data", an "open" flag and a map of ApiPermission under "apiPermissions". Any
 * key that parses to null keeps the default of a freshly built CanUseBizJsConfig.
 */
package com.yy.dreamer.webview.utils;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Set;

public class UseBizJsConfig extends BaseConfig<CanUseBizJsConfig> {

    @Override
    protected CanUseBizJsConfig defaultValue() {
        return new CanUseBizJsConfig();
    }

    @Override
    public CanUseBizJsConfig parse(Map<String, String> config) {
        CanUseBizJsConfig value = new CanUseBizJsConfig();
        // The anonymous TypeToken subclass keeps the generic type, so Gson can build a Set of
        // String.
        Set<String> data = ParseUtil.parseObject(config, "web_url_config", "data", new TypeToken<Set<String>>() {
        });
        if(data != null) {
            value.setData(data);
        }
        Boolean open = ParseUtil.parseBoolean(config, "web_url_config", "open");
        if(open != null) {
            value.setOpen(open);
        }
        Map<String, ApiPermission> apiMap = ParseUtil.parseObject(config, "web_url_config", "apiPermissions", new TypeToken<Map<String, ApiPermission>>(){
        });
        if(apiMap != null) {
            value.setApiMap(apiMap);
        }
        return value;
    }

    public String getBssCode() {
        return "dreamer";
    }

    public String getName() {
        return "UseBizJsConfig";
    }

}
