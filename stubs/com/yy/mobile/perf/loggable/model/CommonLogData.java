// Stand-in for the maker's performance-log SDK (outside code): one log entry, its common fields
// and any extra key/values.
package com.yy.mobile.perf.loggable.model;

import java.util.HashMap;
import java.util.Map;

public class CommonLogData {
    public int eventId;
    public String guid;
    public String deviceModel;
    public String platform;
    public String osVersion;
    public int networkType;
    public long uid;
    public String carrier;
    public String appName;
    public String appVersion;
    public String time;
    public final Map<String, String> extra = new HashMap<>();

    public void put(String key, String value) {
        extra.put(key, value);
    }
}
