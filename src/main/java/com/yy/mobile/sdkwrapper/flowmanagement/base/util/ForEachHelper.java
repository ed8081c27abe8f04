/*
 * Runs a callback on each non-null element of a collection and returns at once for an empty
 * collection or a null callback. Skipping null elements is what lets ItemCallback promise a
 * @NonNull argument.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

import androidx.annotation.NonNull;

import com.yy.mobile.util.CommonUtils;

import java.util.Collection;

public class ForEachHelper<E> {

    public void forEach(Collection<E> collection, ItemCallback<E> callback) {
        if (CommonUtils.isEmpty(collection)) {
            return;
        }
        if (callback == null) {
            return;
        }
        for (E e : collection) {
            if(e == null) {
                continue;
            }
            callback.onCallback(e);
        }
    }

    public interface ItemCallback<T> {
        void onCallback(@NonNull T t);
    }
}
