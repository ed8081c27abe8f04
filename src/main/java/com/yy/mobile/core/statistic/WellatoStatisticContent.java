package com.yy.mobile.core.statistic;

import android.util.Log;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

@DontProguardClass
public class WellatoStatisticContent {
    private static final String TAG = "WellatoStatisticContent";
    protected TreeMap<String, String> raw = new TreeMap();

    private String asEmptyOnNull(String str) {
        return str == null ? "" : str;
    }

    private boolean empty(String str) {
        return str == null || str.length() == 0;
    }

    public boolean containsKey(String str) {
        return this.raw.containsKey(str);
    }

    public String get(String str) {
        return this.raw.get(str);
    }

    /**
     * Keys come out in sorted order, and null or empty values are skipped. With {b:"x y", a:"1"}
     * the result is "a=1&b=x+y&hd_p=E".
     */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : this.raw.entrySet()) {
            String str = entry.getValue();
            if (str != null && str.length() != 0) {
                sb.append(entry.getKey()).append("=");
                try {
                    sb.append(URLEncoder.encode(str, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported by Java, so this branch does not run in practice.
                    Log.e(TAG, "Empty Catch on getContent", e);
                }
                sb.append("&");
            }
        }
        // Returns null, not "", when no value is non-empty.
        if (sb.length() == 0) {
            return null;
        }
        if (sb.length() > 0) {
            sb.append("hd_p=E&");
        }
        // Drops the trailing '&'.
        sb.replace(sb.length() - 1, sb.length(), "");
        String sb2 = sb.toString();
        sb.setLength(0);
        return sb2;
    }

    /**
     * Returns the live map, not a copy, so changes made through it change this content.
     */
    public TreeMap<String, String> getTreeMapContent() {
        return this.raw;
    }

    public boolean isEmpty() {
        return this.raw.isEmpty();
    }

    public String put(String str, double d) {
        return put(str, String.valueOf(d));
    }

    public String put(String str, int i) {
        return put(str, String.valueOf(i));
    }

    public String put(String str, long j) {
        return put(str, String.valueOf(j));
    }

    /**
     * An empty or null key is rejected and returns null. A null value is stored as "", which
     * getContent later skips. Returns the previous value.
     */
    public String put(String str, String str2) {
        if (!empty(str)) {
            return this.raw.put(str, asEmptyOnNull(str2));
        }
        Logger.warn(TAG, "key is invalid for value %s", str2);
        return null;
    }

    public String put(String str, String str2, boolean z) {
        if (empty(str)) {
            Logger.warn(TAG, "key is invalid for value %s", str2);
            return null;
        }
        String asEmptyOnNull = asEmptyOnNull(str2);
        if (z) {
            return this.raw.put(str, asEmptyOnNull);
        }
        // With z false an existing value is kept and returned. Otherwise the new value is inserted
        // and null is returned.
        return this.raw.containsKey(str) ? this.raw.get(str) : this.raw.put(str, asEmptyOnNull);
    }

    @Override
    public String toString() {
        return getContent();
    }
}
