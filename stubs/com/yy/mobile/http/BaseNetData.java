/* Stand-in for the maker's network library (outside code): the common JSON answer of its servers,
 * a code, a message and the data. */
package com.yy.mobile.http;

public class BaseNetData {
    public int code;
    public String message;
    public Object data;

    @Override
    public String toString() {
        return "BaseNetData{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
