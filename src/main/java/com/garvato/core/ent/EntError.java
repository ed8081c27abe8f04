package com.garvato.core.ent;

/** A failure of an ent (YYP) request: thrown by retry policies and delivered to the caller. */
public class EntError extends Exception {
    public EntError(String detailMessage) {
        super(detailMessage);
    }

    public EntError(Throwable throwable) {
        super(throwable);
    }

    public EntError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
