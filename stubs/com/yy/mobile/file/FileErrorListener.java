// Stand-in for the maker's file-request library (outside code): hears why a file request failed.
package com.yy.mobile.file;

public interface FileErrorListener {
    void onErrorResponse(FileRequestException error);
}
