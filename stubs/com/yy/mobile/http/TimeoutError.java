/* Stand-in for the maker's HTTP library (outside code): a request that timed out. */
package com.yy.mobile.http;

public class TimeoutError extends RequestError {
    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
