/*
 * Holds the broadcast filter setting: parseConf receives the string for the svcbro_filter
 * property, logs it and parses it as JSON into the BroadcastFilterEntity kept in mFilter.
 */
package com.yy.mobile.sdkwrapper.valrelin.filter;

import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.LogUtil;

/**
 * 广播过滤配置
 */
@BssConfig(bssCode = "dreamer", name = "BroadcastFilterConf")
public class BroFilterConfig {

    public static final String TAG = "BroFilterConfig";

    public BroadcastFilterEntity mFilter = null;

    @BssValue(property = "svcbro_filter")
    public void parseConf(String s) {
        LogUtil.d(TAG, "parseConf " + s);
        // If parsing throws, the error is logged and mFilter keeps its previous value, which is
        // null until a parse succeeds.
        try {
            mFilter = JsonParser.fromJson(s, BroadcastFilterEntity.class);
        } catch (Exception e) {
            LogUtil.e(TAG, "parseConf error " + e);
        }
    }

    @Override
    public String toString() {
        return "BroFilterConfig{" +
                ", mFilter=" + mFilter +
                '}';
    }
}
