/*
 * Collects typed key/value parameters in one map and renders them as query text in three formats:
 * a data={...} block that always carries pf:2 and the app version, and two ?key=value&... forms
 * that differ only in whether String values are quoted. Callers fill the map through the put
 * methods before calling a getter. Each getter walks the same map afresh, so entry order follows
 * HashMap iteration, not insertion order.
 */
package app.params;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.StringUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class CommonParams {

    /**
     * Keyed by parameter name, so a second put with the same key replaces the earlier value even
     * if its type differs. putString can store null, which every getter then renders as the text
     * null.
     */
    private Map<String, Object> params = new HashMap<>();

    // "%s" receives the extra ";key:value" pairs
    public static final String QUERY_FORMAT =
            "?data={pf:2;version:\"" + AppVersionUtils.getVersionInfo(AppContextProvider.getInstance().getContext()).getVersionName() + "\"%s}";

    /**
     * Each call returns a new instance with its own empty map; nothing is shared between
     * instances.
     */
    public static CommonParams newInstance() {
        LogInjectManager.info("Inject_CommonParam", "newInstance");
        return new CommonParams();
    }

    /**
     * Appends ;key:value for each entry and formats the result into QUERY_FORMAT's %s. For
     * example, {uid:5, nick:"a"} gives ?data={pf:2;version:"<versionName>";uid:5;nick:"a"}, with
     * the pairs in map order. The version name is fixed once, when the class loads, because
     * QUERY_FORMAT is a static final field.
     */
    public String getQueryString() {
        LogInjectManager.info("Inject_CommonParam", "getCommonStrParam");
        // With nothing to add, %s is filled with an empty string, so only pf and version remain.
        if (StringUtils2.isEmpty(params))
            return  String.format(QUERY_FORMAT,"");

        StringBuffer queryBuffer = new StringBuffer();
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        String keyItem;
        String valueItem;
        while (iterator.hasNext()) {
            Map.Entry<String, Object> mapEntry = iterator.next();
            queryBuffer.append(";");
            keyItem = mapEntry.getKey();
            queryBuffer.append(keyItem);

            queryBuffer.append(":");
            // String values are wrapped in double quotes; numbers, lists and JSON arrays are
            // appended as their toString text.
            if (mapEntry.getValue() instanceof String) {
                valueItem = "\"" + ((String) mapEntry.getValue()) + "\"";
                queryBuffer.append(valueItem);
            } else {
                valueItem = mapEntry.getValue() + "";
                queryBuffer.append(valueItem);
            }
        }

        return String.format(QUERY_FORMAT,queryBuffer.toString());
    }

    /**
     * Renders the entries as a query string that starts with ? and is joined by &, quoting String
     * values. For example, {a:1, b:"x"} gives ?a=1&b="x" in map order. With no entries it returns
     * an empty string, not a bare ?.
     */
    public String getFormattedParams() {
        LogInjectManager.info("Inject_CommonParam", "getStrParamWithGeneralFormat");
        if (StringUtils2.isEmpty(params)) {
            return "";
        }
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        String keyItem;
        String valueItem;
        StringBuffer parmetersBuffer = new StringBuffer();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> mapEntry = iterator.next();
            // The buffer is empty only before the first entry, so the first separator is ? and
            // every later one is &.
            parmetersBuffer.append(parmetersBuffer.length() > 0 ? ("&" + "") : ("?" + ""));
            keyItem = mapEntry.getKey();
            parmetersBuffer.append(keyItem);
            parmetersBuffer.append("=");
            if (mapEntry.getValue() instanceof String) {
                valueItem =  "\"" + ((String) mapEntry.getValue()) + "\"";
                parmetersBuffer.append(valueItem);
            } else {
                valueItem = mapEntry.getValue() + "";
                parmetersBuffer.append(valueItem);
            }
        }
        return parmetersBuffer.toString();
    }

    /**
     * Same layout as getFormattedParams, but String values are left unquoted, so {a:1, b:"x"}
     * gives ?a=1&b=x.
     */
    public String getFormattedParamsNormal() {
        LogInjectManager.info("Inject_CommonParam", "getStrParamWithGeneralFormatNormal");
        if (StringUtils2.isEmpty(params)) {
            return "";
        }
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        String keyItem;
        String valueItem;
        StringBuffer parmetersBuffer = new StringBuffer();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> mapEntry = iterator.next();
            parmetersBuffer.append(parmetersBuffer.length() > 0 ? ("&" + "") : ("?" + ""));
            keyItem = mapEntry.getKey();
            parmetersBuffer.append(keyItem);
            parmetersBuffer.append("=");
            valueItem = mapEntry.getValue() + "";
            parmetersBuffer.append(valueItem);
        }
        return parmetersBuffer.toString();
    }

    /**
     * Each put method logs the key and value, then stores the boxed value in the map. The value's
     * runtime type later decides whether the first two getters quote it.
     */
    public void putDouble(String key, double value) {
        LogInjectManager.info("Inject_CommonParam", "putParam", key, value);
        params.put(key, value);
    }

    public void putInt(String key, int value) {
        LogInjectManager.info("Inject_CommonParam", "putParam", key, value);
        params.put(key, value);
    }

    public void putLong(String key, long value) {
        LogInjectManager.info("Inject_CommonParam", "putParam", key, value);
        params.put(key, value);
    }

    public void putString(String key, String value) {
        LogInjectManager.info("Inject_CommonParam", "putParam", key, value);
        params.put(key, value);
    }

    public void putStringList(String key, List<String> value) {
        LogInjectManager.info("Inject_CommonParam", "putParam", key, value);
        params.put(key, value);
    }

    public void putJsonArray(String key, JSONArray value) {
        LogInjectManager.info("Inject_CommonParam", "putParam", key, value);
        params.put(key, value);
    }

}
