/*
 * Groups a url string, a header map and a RequestError from the HTTP layer into one holder with
 * final fields.
 */
package app.channel.data;

import com.yy.mobile.http.RequestError;

import java.util.Map;

public final class RequestResult {
    private final String url;
    private final Map<String, String> headers;
    private final RequestError error;

    /**
     * The headers map is kept by reference, so later changes to the passed map show through
     * getHeaders.
     */
    public RequestResult(String url, Map<String, String> headers, RequestError error) {
        this.url = url;
        this.headers = headers;
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public RequestError getError() {
        return error;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
