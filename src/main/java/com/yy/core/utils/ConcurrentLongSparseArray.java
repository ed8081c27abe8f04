/*
 * Each of these six overrides locks the instance's monitor and then calls LongSparseArray's own
 * method, so gets, puts, removes, clears and size reads on one instance from different threads run
 * one at a time.
 */
package com.yy.core.utils;

import androidx.collection.LongSparseArray;

/**
 * A LongSparseArray whose reads and writes hold its lock, for use from several threads.
 */
public class ConcurrentLongSparseArray<E> extends LongSparseArray<E> {
    @Override
    public synchronized E get(long key) {
        return super.get(key);
    }

    /**
     * The fallback value is chosen under the same lock as the lookup.
     */
    @Override
    public synchronized E get(long key, E valueIfKeyNotFound) {
        return super.get(key, valueIfKeyNotFound);
    }

    @Override
    public synchronized void put(long key, E value) {
        super.put(key, value);
    }

    @Override
    public synchronized void remove(long key) {
        super.remove(key);
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    @Override
    public synchronized int size() {
        return super.size();
    }
}
