/* Stand-in for the maker's HTTP library (outside code): told when a load fails. */
package com.yy.common.http.base;

public interface ErrorListener {
    void onErrorResponse(Throwable error);
}
