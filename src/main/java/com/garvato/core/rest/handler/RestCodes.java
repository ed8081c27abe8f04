/*
 * Shared result codes; Invalid is 0, the value matchCode returns for an empty path.
 */
package com.garvato.core.rest.handler;

public interface RestCodes {
    public static final int Invalid = 0;
}
