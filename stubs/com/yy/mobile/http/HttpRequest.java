/* Stand-in for the maker's HTTP library (outside code): a request as the interceptors see it, its
 * URL and the listeners that hear its answer. */
package com.yy.mobile.http;

public class HttpRequest {
    private final String url;
    private ResponseListener successListener;
    private ErrorListener errorListener;

    public HttpRequest(String url, ResponseListener successListener, ErrorListener errorListener) {
        this.url = url;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public ResponseListener getSuccessListener() {
        return successListener;
    }

    public void setSuccessListener(ResponseListener successListener) {
        this.successListener = successListener;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
