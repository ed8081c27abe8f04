// Stand-in for the maker's log SDK (outside code): hears how a log compression ended.
package com.yy.mobile.util.log;

public interface LogCompressListener {
    void onCompressFinished(String packPath);

    void onCompressError(int errorCode);
}
