// Stand-in for the maker's yyprotocol SDK (outside code): a packet ended before a field, or held
// a field that cannot be read.
package com.yy.mobile.yyprotocol.core;

public class UnpackException extends RuntimeException {
    public UnpackException() {
    }

    public UnpackException(String message, Throwable cause) {
        super(message, cause);
    }
}
