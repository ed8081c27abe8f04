/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: how far a download is. */
package com.yy.mobile.http;

public interface ProgressListener {
    void onProgress(ProgressInfo info);
}
