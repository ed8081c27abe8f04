/*
 * Parses the ui_feedback config from the dreamer group into a CommonBroadcastConfig. It reads
 * three integer sub-keys: publicChatSwitchEnabled, isEffectUseNewBroadcast and enable.
 */
package com.garvato.core.newmessage.publess;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

/**
 * <p> 公共字幕增加PublessSdk长连接协议,ui_feedback语音公屏配置.
 */
public class CommonBroadcastConfigLoader extends BaseConfig<CommonBroadcastConfig> {

    /**
     * 配置名称
     */
    public String getName() {
        return "ui_feedback";
    }

    /**
     * 配置在bss系统上的名称
     */
    public String getBssCode() {
        return "dreamer";
    }

    @Override
    protected CommonBroadcastConfig defaultValue() {
        return new CommonBroadcastConfig();
    }

    @Override
    public CommonBroadcastConfig parse(Map<String, String> resultMap) {
        // A fresh object is made per parse, so each call starts from the CommonBroadcastConfig
        // defaults.
        CommonBroadcastConfig commonBroadcastConfig = new CommonBroadcastConfig();
        Integer publicChatSwitchEnabled = ParseUtil.parseInteger(resultMap, "ui_feedback", "publicChatSwitchEnabled");
        // Each sub-key is applied on its own. A null result leaves only that field at its default,
        // so a map holding just enable still yields defaults for the other two.
        if(publicChatSwitchEnabled != null){
            commonBroadcastConfig.setPublicChatSwitchEnabled(publicChatSwitchEnabled);
        }
        // The stored value is an Integer, not a boolean. The setter receives the number as parsed.
        Integer isEffectUseNewBroadcast = ParseUtil.parseInteger(resultMap, "ui_feedback", "isEffectUseNewBroadcast");
        if(isEffectUseNewBroadcast != null){
            commonBroadcastConfig.setEffectUseNewBroadcast(isEffectUseNewBroadcast);
        }
        Integer enable = ParseUtil.parseInteger(resultMap, "ui_feedback", "enable");
        if(enable != null){
            commonBroadcastConfig.setEnable(enable);
        }
        // The result is returned even when no sub-key parsed, in which case it equals
        // defaultValue's object.
        return commonBroadcastConfig;
    }
}
