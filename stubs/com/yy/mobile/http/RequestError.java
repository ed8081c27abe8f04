/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: why a request failed. */
package com.yy.mobile.http;

public class RequestError extends Exception {
    /** The server's answer when there was one, else null. */
    public ResponseData responseData;
    /** More about the failure (such as "serverIP"), or null. */
    public java.util.Map<String, String> extendMsg;

    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
