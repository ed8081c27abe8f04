/*
 * Holds the small-player IPV6 settings: an open flag and a host map, both filled from one JSON
 * string. parseVideoHostConfig overwrites the fields in place on the same object.
 */
package com.yy.mobile.sdkwrapper.player.ipv6;

import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.valid.StringValidator;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 配置
 * */
@BssConfig(bssCode = "mobyy-base", name = "SmallPlayerIPV6Config")
public class SmallPlayerIPV6Data {
    private static final String TAG = "SmallPlayerIPV6Data";

    public int mConfigOpen = 1;
    public HashMap<String, String> mHostConfigMap = new HashMap<>();

    @BssValue(property = "VideoHost")
    public void parseVideoHostConfig(String videoHostConfig) {
        Logger.debug(TAG, "parseVideoHostConfig config: %s", videoHostConfig);
        // Empty input returns early, so the previous flag and map stay unchanged.
        if (StringValidator.isEmpty(videoHostConfig)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(videoHostConfig);
            // The flag is stored before the host lookup. If "host" is absent, getJSONObject throws
            // and the catch logs the error, so the new flag stays with an already cleared map.
            mConfigOpen = root.optInt("open", 1);
            mHostConfigMap.clear();
            JSONObject array = root.getJSONObject("host");
            if (array != null) {
                Iterator<String> it = array.keys();
                while (it.hasNext()) {
                    // Each key of the "host" object is copied with its string value. For example,
                    // {"open":0,"host":{"a":"b"}} yields mConfigOpen 0 and the map {a=b}.
                    String key = it.next();
                    String value = array.getString(key);
                    mHostConfigMap.put(key, value);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "parseVideoHostConfig error", e);
        }
    }

    @Override
    public String toString() {
        return "SmallPlayerIPV6Data{" +
                "mConfigOpen=" + mConfigOpen +
                ", mHostConfigMap=" + mHostConfigMap +
                '}';
    }


}
