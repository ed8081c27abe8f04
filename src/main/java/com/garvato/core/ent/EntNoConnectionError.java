package com.garvato.core.ent;

/** The request could not be sent: there is no network. */
public class EntNoConnectionError extends EntError {
    public EntNoConnectionError(String detailMessage) {
        super(detailMessage);
    }
}
