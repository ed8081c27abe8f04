// Stand-in for the maker's utility library (outside code): logs stream errors; disposes safely.
package com.yy.mobile.util;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer {
    private ErrorConsumer() {
    }

    public static Consumer<Throwable> create(String tag, String what) {
        return t -> Log.e(tag, what + " failed", t);
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
