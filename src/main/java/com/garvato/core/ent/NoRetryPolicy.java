/*
 * Backoff policy allowing no retries: the first retry() rethrows the error.
 */
package com.garvato.core.ent;

public class NoRetryPolicy extends BackoffRetryPolicy {
    public NoRetryPolicy() {
        super(BackoffRetryPolicy.DEFAULT_TIMEOUT, 0, BackoffRetryPolicy.DEFAULT_BACKOFF, true);
    }
}
