/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: the failure of a request. */
package com.yy.mobile.http;

public interface ErrorListener {
    void onErrorResponse(RequestError error);
}
