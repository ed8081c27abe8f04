/* Stand-in for the maker's HTTP library (outside code): a request that found no connection. */
package com.yy.mobile.http.error;

import com.yy.mobile.http.RequestError;

public class NoConnectionError extends RequestError {
    public NoConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
