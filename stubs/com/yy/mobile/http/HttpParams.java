/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: the query parameters
 * of a request and its cache choice. */
package com.yy.mobile.http;

import java.util.Map;

public interface HttpParams {
    void add(String key, String value);

    default void put(String key, String value) {
        add(key, value);
    }

    Map<String, String> getUrlParams();

    void setCacheController(CacheController controller);

    CacheController getCacheController();
}
