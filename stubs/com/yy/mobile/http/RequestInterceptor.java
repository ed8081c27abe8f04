/* Stand-in for the maker's HTTP library (outside code): sees each request before it is sent and
 * may replace its listeners. */
package com.yy.mobile.http;

public interface RequestInterceptor {
    /** False stops the request. */
    boolean onIntercept(HttpRequest request);
}
