package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;

import org.json.JSONObject;

/**
 * The second preload switch, read from enablePreloadV2 of the "video_preload" group.
 */
@BssConfig(bssCode = "mobyy-base", name = "AppBasicsConfig")
public class VideoPreloadConfigV2 {
    public boolean enablePreloadV2;

    @BssValue(property = "video_preload")
    public void parseConf(String json) {
        try {
            enablePreloadV2 = new JSONObject(json).optBoolean("enablePreloadV2", enablePreloadV2);
        } catch (Exception e) {
            // A malformed group keeps the previous value.
        }
    }

    @Override
    public String toString() {
        return "VideoPreloadConfigV2{enablePreloadV2=" + enablePreloadV2 + '}';
    }
}
