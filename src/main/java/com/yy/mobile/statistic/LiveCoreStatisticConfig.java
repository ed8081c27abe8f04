/*
 * Holds the raw JSON string from the bss property live_core_statistic and derives the link-mic
 * timeout from it on each call.
 */
package com.yy.mobile.statistic;

import android.text.TextUtils;

import com.example.configcenter.Publess;
import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;
import com.yy.mobile.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

@BssConfig(bssCode = "mobyy-room", name = "LiveCoreStatisticConfigName")
public class LiveCoreStatisticConfig {
    public static final long DEFAULT_LINK_MIC_TIMEOUT = 5 * 1000;
    @BssValue(property = "live_core_statistic")
    public String liveCoreStatistic;

    /**
     * Reads the latest config data on every call. For example, {"linkMicTimeout":8000} gives 8000,
     * while a missing key, null or empty data, or malformed JSON gives 5000.
     */
    public static long getLinkMicTimeout() {
        LiveCoreStatisticConfig liveCoreStatisticConfig = Publess.of(LiveCoreStatisticConfig.class).getData();
        if (liveCoreStatisticConfig != null && !TextUtils.isEmpty(liveCoreStatisticConfig.liveCoreStatistic)) {
            try {
                Logger.info("LiveCoreStatisticConfig", "liveCoreStatisticConfig = " + liveCoreStatisticConfig.liveCoreStatistic);
                JSONObject jsonObject = new JSONObject(liveCoreStatisticConfig.liveCoreStatistic);
                // optLong also falls back to 5000 when the value can't be read as a number.
                return jsonObject.optLong("linkMicTimeout", DEFAULT_LINK_MIC_TIMEOUT);
            } catch (JSONException ignore) {}
        }
        return DEFAULT_LINK_MIC_TIMEOUT;
    }
}
