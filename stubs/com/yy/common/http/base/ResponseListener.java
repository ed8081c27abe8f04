/* Stand-in for the maker's HTTP library (outside code): told the result of a load. */
package com.yy.common.http.base;

public interface ResponseListener<T> {
    void onResponse(T response);
}
