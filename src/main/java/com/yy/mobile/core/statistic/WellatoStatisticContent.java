/*
 * Collects statistic fields as string pairs and serialises them into a URL query string. The
 * TreeMap keeps keys in ascending order, so getContent emits them sorted, with UTF-8 URL-encoded
 * values and a fixed hd_p=E pair appended. The put overloads convert numbers with String.valueOf,
 * reject null or empty keys and store null values as empty strings, which getContent leaves out.
 */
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
    /**
     * getTreeMapContent returns this same map, so edits through it change what getContent
     * produces.
     */
    protected TreeMap<String, String> raw = new TreeMap();

    private String asEmptyOnNull(String value) {
        return value == null ? "" : value;
    }

    private boolean empty(String text) {
        return text == null || text.length() == 0;
    }

    public boolean containsKey(String key) {
        return this.raw.containsKey(key);
    }

    public String get(String key) {
        return this.raw.get(key);
    }

    public String getContent() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : this.raw.entrySet()) {
            String value = entry.getValue();
            // A null or empty value skips the whole pair, key included; only values are encoded,
            // keys go in raw.
            if (value != null && value.length() != 0) {
                sb.append(entry.getKey()).append("=");
                try {
                    sb.append(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "Empty Catch on getContent", e);
                }
                sb.append("&");
            }
        }
        // With no non-empty values the result is null, not an empty string, and carries no hd_p
        // pair.
        if (sb.length() == 0) {
            return null;
        }
        if (sb.length() > 0) {
            sb.append("hd_p=E&");
        }
        // Drops the trailing '&': raw {a="1", b="x y"} builds "a=1&b=x+y&hd_p=E&" and returns
        // "a=1&b=x+y&hd_p=E".
        sb.replace(sb.length() - 1, sb.length(), "");
        String sb2 = sb.toString();
        sb.setLength(0);
        return sb2;
    }

    public TreeMap<String, String> getTreeMapContent() {
        return this.raw;
    }

    public boolean isEmpty() {
        return this.raw.isEmpty();
    }

    public String put(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public String put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public String put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    /**
     * Returns the key's previous value, or null; a rejected key also returns null.
     */
    public String put(String key, String value) {
        if (!empty(key)) {
            return this.raw.put(key, asEmptyOnNull(value));
        }
        Logger.warn(TAG, "key is invalid for value %s", value);
        return null;
    }

    public String put(String key, String value, boolean overwrite) {
        if (empty(key)) {
            Logger.warn(TAG, "key is invalid for value %s", value);
            return null;
        }
        String storedValue = asEmptyOnNull(value);
        if (overwrite) {
            return this.raw.put(key, storedValue);
        }
        // With overwrite false an existing value is kept and returned. Otherwise the new value is
        // inserted and null is returned.
        return this.raw.containsKey(key) ? this.raw.get(key) : this.raw.put(key, storedValue);
    }

    /**
     * Can be null, like getContent, when nothing would be sent.
     */
    @Override
    public String toString() {
        return getContent();
    }
}
