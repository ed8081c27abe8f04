/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: a request that must
 * reach the server. */
package com.yy.mobile.http;

public class NoCacheController implements CacheController {
    @Override
    public boolean shouldCache() {
        return false;
    }
}
