/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: parameters kept in
 * the order they were added. */
package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParamsImpl implements HttpParams {
    private final Map<String, String> params = new LinkedHashMap<>();
    private CacheController cacheController;

    @Override
    public void add(String key, String value) {
        params.put(key, value);
    }

    @Override
    public Map<String, String> getUrlParams() {
        return params;
    }

    @Override
    public void setCacheController(CacheController controller) {
        cacheController = controller;
    }

    @Override
    public CacheController getCacheController() {
        return cacheController;
    }
}
