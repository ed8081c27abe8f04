/*
 * Config-center loader for ChannelRoleConfig. The default is an unconfigured instance. parse reads
 * the mix_role_config string, with "" as the fallback, and passes it to parseConf. An empty string
 * makes the JSONObject constructor throw, so the result keeps its defaults. The bss code and name
 * match the @BssConfig values on ChannelRoleConfig.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class ChannelRoleConfigLoader extends BaseConfig<ChannelRoleConfig> {
    @Override
    protected ChannelRoleConfig defaultValue() {
        return new ChannelRoleConfig();
    }

    @Override
    public ChannelRoleConfig parse(Map<String, String> map) {
        ChannelRoleConfig config = new ChannelRoleConfig();
        String conf = ParseUtil.parseString(map,  "mix_role_config", "");
        if (conf != null) {
            config.parseConf(conf);
        }
        return config;
    }

    public String getBssCode() {
        return "dreamer";
    }

    public String getName() {
        return "ChannelRoleConf";
    }
}
