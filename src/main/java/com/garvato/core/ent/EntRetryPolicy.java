package com.garvato.core.ent;

/**
 * Retry policy for a request.
 */
public interface EntRetryPolicy {

    /**
     * Returns the current timeout.
     */
    int getCurrentTimeout();

    /**
     * Returns the current retry count.
     */
    int getCurrentRetryCount();

    /**
     * BackoffRetryPolicy answers with its retryOnTimeout flag, which is true unless set otherwise
     * in its four-argument constructor.
     */
    boolean timeoutReceive();

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     * @param error The error code of the last attempt.
     */
    void retry(EntError error) throws EntError;
}
