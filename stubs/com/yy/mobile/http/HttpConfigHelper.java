/* Stand-in for the maker's HTTP library (outside code): the transport settings the config hands
 * it (cronet, quic, gslb). OkHttp takes none of them here; each is kept by name. */
package com.yy.mobile.http;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpConfigHelper {
    public static final HttpConfigHelper sInstance = new HttpConfigHelper();

    private final Map<String, JSONObject> configs = new ConcurrentHashMap<>();

    private HttpConfigHelper() {
    }

    public void applyCronetConfig(JSONObject config) {
        configs.put("cronet", config);
    }

    public void applyCronetPersistConfig(JSONObject config) {
        configs.put("cronet_persist", config);
    }

    public void applyCronetPriorityConfig(JSONObject config) {
        configs.put("cronet_priority", config);
    }

    public void applyQuicConfig(JSONObject config) {
        configs.put("quic", config);
    }

    public void applyGslbConfig(JSONObject config) {
        configs.put("gslb", config);
    }

    public JSONObject getConfig(String name) {
        return configs.get(name);
    }
}
