/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: a server's answer. */
package com.yy.mobile.http;

public class ResponseData {
    public final int statusCode;
    public final byte[] data;

    public ResponseData(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseData{statusCode=" + statusCode + ", length=" + (data == null ? 0 : data.length) + "}";
    }
}
