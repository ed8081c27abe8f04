/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: why a request failed. */
package com.yy.mobile.http;

public class RequestError extends Exception {
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
