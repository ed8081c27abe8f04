/*
 * Builds an AutoLogUploadConfig from a config-center key/value map. Every field is read from the
 * "AutoLogUpload" section through ParseUtil and copied onto a fresh config only when the helper
 * returns non-null. getName and getBssCode identify which remote config this parser serves, and
 * defaultValue returns an unmodified config.
 */
package com.yy.mobile.plugin.ycloud.logupload.autologupload;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class AutoLogUploadConfigParser extends BaseConfig<AutoLogUploadConfig> {

    @Override
    public AutoLogUploadConfig parse(Map<String, String> data) {
        AutoLogUploadConfig config = new AutoLogUploadConfig();

        // A null result leaves the field at whatever the AutoLogUploadConfig constructor set, so a
        // missing key never overwrites a default. The same holds for every field below.
        Integer gapTime = ParseUtil.parseInteger(data, "AutoLogUpload", "gapTime");
        if (gapTime != null) {
            config.setGapTime(gapTime);
        }

        Boolean isUpload = ParseUtil.parseBoolean(data, "AutoLogUpload", "isUpload");
        if (isUpload != null) {
            config.setUpload(isUpload);
        }

        String nick = ParseUtil.parseString(data, "AutoLogUpload", "nick");
        if (nick != null) {
            config.setNick(nick);
        }

        Boolean isCuid = ParseUtil.parseBoolean(data, "AutoLogUpload", "isCuid");
        if (isCuid != null) {
            config.setCuid(isCuid);
        }

        // The setter is logCacheMaxSize's, and this is the only value read as a Long.
        Long maxSize = ParseUtil.parseLong(data, "AutoLogUpload", "logCacheMaxSize");
        if (maxSize != null) {
            config.setLogCacheMaxSize(maxSize);
        }

        return config;
    }

    @Override
    protected AutoLogUploadConfig defaultValue() {
        return new AutoLogUploadConfig();
    }

    public String getName() {
        return "AutoLogUploadConf";
    }

    public String getBssCode() {
        return "mobyy-base";
    }

}
