/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: bytes done of the total (-1 when the size is unknown). */
package com.yy.mobile.http;

public class ProgressInfo {
    private final long progress;
    private final long total;

    public ProgressInfo(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    @Override
    public String toString() {
        return progress + "/" + total;
    }
}
