package com.garvato.core.ent;

/** No response came within the request's timeout. */
public class EntTimeoutError extends EntError {
    public EntTimeoutError(String detailMessage) {
        super(detailMessage);
    }
}
