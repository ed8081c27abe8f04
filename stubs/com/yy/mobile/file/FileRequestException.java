// Stand-in for the maker's file-request library (outside code): a failed file request.
package com.yy.mobile.file;

public class FileRequestException extends Exception {
    public FileRequestException(Throwable cause) {
        super(cause);
    }
}
