package com.garvato.core.ent;

/**
 * Simple {@link EntRetryPolicy} implementation that increments the request's timeout value
 * by a multiplier value each time a retry is attempted.
 * <p>
 * The default parameters can be overridden in the constructor:
 * <ul>
 *  <li>initialTimeout = 5000
 *  <li>maxRetryCount = 1
 *  <li>backoffMultiplier = 0.5f
 * </ul>
 */
public class BackoffRetryPolicy implements EntRetryPolicy {
    /**
     * The current timeout in milliseconds.
     */
    protected int currentTimeout;
    /**
     * The current retry count.
     */
    protected int retryCount;
    /**
     * The maximum number of retries.
     */
    protected final int maxRetryCount;
    /**
     * The backoff multiplier for the policy.
     */
    protected final float backoffMultiplier;

    /**
     * Returned as is by timeoutReceive(). Only the four-argument constructor can set it to false;
     * the other constructors pass true.
     */
    protected boolean retryOnTimeout;

    /**
     * The default timeout for one communication, in milliseconds.
     */
    public static final int DEFAULT_TIMEOUT = 5000;

    /**
     * The default number of retries.
     */
    public static final int DEFAULT_RETRY_COUNT = 1;

    /**
     * The default backoff multiplier.
     */
    public static final float DEFAULT_BACKOFF = 0.5f;

    /**
     * Constructs a new backoff retry policy using the default timeouts and multipliers.
     */
    public BackoffRetryPolicy() {
        // Defaults: a 5000 ms timeout, one retry and growth of half the current timeout per retry.
        this(DEFAULT_TIMEOUT, DEFAULT_RETRY_COUNT, DEFAULT_BACKOFF, true);
    }

    /**
     * Constructs a new backoff retry policy.
     *
     * @param initialTimeout    The initial timeout, in milliseconds.
     * @param maxRetryCount     The maximum number of retries.
     * @param backoffMultiplier A multiplier to apply to the timeout after every retry.
     */
    public BackoffRetryPolicy(int initialTimeout, int maxRetryCount, float backoffMultiplier) {
        this(initialTimeout, maxRetryCount, backoffMultiplier, true);
    }

    public BackoffRetryPolicy(int initialTimeout, int maxRetryCount, float backoffMultiplier, boolean retryOnTimeout) {
        this.currentTimeout = initialTimeout;
        this.maxRetryCount = maxRetryCount;
        this.backoffMultiplier = backoffMultiplier;
        this.retryOnTimeout = retryOnTimeout;
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    protected boolean hasRetriesLeft() {
        // Inclusive check: with maxRetryCount = 1 the first retry() passes and the second throws,
        // so exactly maxRetryCount retries are allowed.
        return (retryCount <= maxRetryCount);
    }

    @Override
    public int getCurrentRetryCount() {
        return retryCount;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    @Override
    public boolean timeoutReceive() {
        return retryOnTimeout;
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     *
     * @param error The error code of the last attempt.
     */
    @Override
    public void retry(EntError error) throws EntError {
        retryCount++;
        // The float product is added and then narrowed back to int, which truncates any fraction.
        // With the defaults, 5000 becomes 7500, then 11250. A very large result is capped at
        // Integer.MAX_VALUE.
        currentTimeout += (currentTimeout * backoffMultiplier);
        // The count and timeout are raised before the check, so they have already grown when the
        // last call throws.
        if (!hasRetriesLeft()) {
            // The caller's error is rethrown unchanged, which ends the retry loop.
            throw error;
        }
    }
}
