// Stand-in for the maker's http library (outside code): the callback a result is handed to.
package com.yy.common.http.base;

public interface ResponseCallback<T> {
    void onResponse(T response);
}
