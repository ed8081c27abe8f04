/* Stand-in for the maker's HTTP library (outside code): a POST of a text body, sent by
 * HttpClient.submitRequest. */
package com.yy.mobile.http;

public class HttpPostRequest extends HttpRequest {
    private final HttpParams params;
    private String contentType = "application/x-www-form-urlencoded";
    private String stringBody = "";

    public HttpPostRequest(String url, HttpParams params, ResponseListener<String> success, ErrorListener error) {
        super(url, success, error);
        this.params = params;
    }

    public HttpParams getParams() {
        return params;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getStringBody() {
        return stringBody;
    }

    public void setStringBody(String stringBody) {
        this.stringBody = stringBody;
    }
}
