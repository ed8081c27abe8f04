// Stand-in for the maker's file-request library (outside code): hears a file request's result.
package com.yy.mobile.file;

public interface FileSuccessListener {
    void onResponse(Object result);
}
