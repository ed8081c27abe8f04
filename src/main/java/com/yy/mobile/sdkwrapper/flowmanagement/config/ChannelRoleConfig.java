/*
 * Holds the multi-role channel settings: a full-rollout flag and a whitelist, both filled by
 * parseConf from the JSON string stored under the mix_role_config property.
 * ChannelRoleConfigLoader creates a fresh instance and passes it the raw string. If parsing
 * throws, the error is logged and each field keeps whatever value it had when the exception was
 * raised.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.config;

import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 多角色频道配置.
 */
@BssConfig(bssCode = "dreamer", name = "ChannelRoleConf")
public class ChannelRoleConfig {
    private static final String KEY_CHANNEL_ROLE_CONF = "mix_role_config";
    private static final String KEY_FULL = "full";
    private static final String KEY_WHITELIST = "whiteList";
    public static final String TAG = "ChannelRoleConfig";
    //是否全量开放
    public boolean full = false;
    //白名单
    public List<RoleWhiteListItem> whiteList = new ArrayList<>();

    @BssValue(property = KEY_CHANNEL_ROLE_CONF)
    public void parseConf (String conf) {
        Logger.info(TAG, "parseConf " + conf);
        try {
            JSONObject obj = new JSONObject(conf);
            full = obj.optBoolean(KEY_FULL, false);
            JSONArray whiteListArray = obj.optJSONArray(KEY_WHITELIST);
            // When the whiteList key is missing, the field keeps its initial empty list.
            if (whiteListArray != null) {
                whiteList = JsonParser.parseJsonList(whiteListArray.toString(), RoleWhiteListItem.class);
            }
        }catch (Exception e) {
            Logger.error(TAG, "parseConf error " + e);
        }
    }

    @Override
    public String toString() {
        return "ChannelRoleConfig{" +
                "enable=" + full +
                ", whiteList=" + whiteList +
                '}';
    }
}
