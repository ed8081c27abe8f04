// Stand-in for the maker's statistics SDK (outside code, com.yy.hiidostatis): the fields of one report.
package com.yy.hiidostatis.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatisContent {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    public void put(String key, long value) {
        fields.put(key, String.valueOf(value));
    }

    public void put(String key, int value) {
        fields.put(key, String.valueOf(value));
    }

    public String get(String key) {
        return fields.get(key);
    }

    /** The report as the SDK sends it: key=value pairs joined by '&'. */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
