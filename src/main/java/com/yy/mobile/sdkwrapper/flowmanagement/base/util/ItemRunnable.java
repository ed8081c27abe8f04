/*
 * Callback contract for running an action on a single item of type T.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

public interface ItemRunnable<T> {
    void run(T item);
}
