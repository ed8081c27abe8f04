/* Stand-in for the maker's Rx helpers (outside code): an error consumer that logs a stream's
 * error under the given tag instead of letting it crash the app; disposes safely. */
package com.yy.mobile.util;

import com.yy.mobile.util.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    private final String tag;

    private ErrorConsumer(String tag) {
        this.tag = tag;
    }

    public static ErrorConsumer create(String tag) {
        return new ErrorConsumer(tag);
    }

    public static ErrorConsumer forTag(String tag) {
        return new ErrorConsumer(tag);
    }

    public static ErrorConsumer create(String tag, String what) {
        return new ErrorConsumer(tag + " " + what);
    }

    public static void disposeSafely(Disposable disposable) {
        dispose(disposable);
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.error(tag, "stream error", throwable);
    }
}
