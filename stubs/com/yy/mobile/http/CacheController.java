/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: whether a request may
 * be answered from a cache. */
package com.yy.mobile.http;

public interface CacheController {
    boolean shouldCache();
}
