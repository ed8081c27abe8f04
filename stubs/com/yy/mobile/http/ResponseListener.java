/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: the answer of a request. */
package com.yy.mobile.http;

public interface ResponseListener<T> {
    void onResponse(T response);
}
