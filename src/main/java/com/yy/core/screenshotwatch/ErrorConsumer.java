/*
 * Error handler for the inner screenshot stream. It forwards a failure to the outer emitter held
 * by the GrantedRunnable, and drops it if that emitter was already disposed.
 */
package com.yy.core.screenshotwatch;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    final GrantedRunnable grantedRunnable;

    ErrorConsumer(GrantedRunnable grantedRunnable) {
        this.grantedRunnable = grantedRunnable;
    }

    @Override
    public void accept(Throwable error) {
        LogInjectManager.info("Inject_ScreenshotWatcher$2$1$2", new Object[]{"accept", error});
        if (!grantedRunnable.emitter.isDisposed()) {
            grantedRunnable.emitter.onError(error);
        }
    }
}
