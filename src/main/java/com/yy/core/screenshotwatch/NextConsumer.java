/*
 * Success handler for the inner screenshot stream. It passes each screenshot path to the outer
 * emitter owned by the GrantedRunnable, and drops paths that arrive after the outer subscriber has
 * disposed.
 */
package com.yy.core.screenshotwatch;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

import io.reactivex.functions.Consumer;

class NextConsumer implements Consumer<String> {
    final GrantedRunnable grantedRunnable;

    NextConsumer(GrantedRunnable grantedRunnable) {
        this.grantedRunnable = grantedRunnable;
    }

    @Override
    public void accept(String path) {
        LogInjectManager.info("Inject_ScreenshotWatcher$2$1$1", new Object[]{"accept", path});
        if (!grantedRunnable.emitter.isDisposed()) {
            grantedRunnable.emitter.onNext(path);
        }
    }
}
