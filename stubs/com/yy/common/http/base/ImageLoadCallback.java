// Stand-in for the maker's HTTP SDK (outside code): hears the loaded image (a Bitmap), or null
// when it failed.
package com.yy.common.http.base;

public interface ImageLoadCallback {
    void onResponse(Object response);
}
