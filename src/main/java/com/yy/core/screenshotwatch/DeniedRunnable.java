/*
 * Denial callback for the permission request. It fails the caller's stream with a
 * SecurityException, but skips the error when the downstream subscriber has already disposed the
 * emitter.
 */
package com.yy.core.screenshotwatch;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.log.Logger;

import io.reactivex.ObservableEmitter;

class DeniedRunnable implements Runnable {
    final PermissionSubscriber subscriber;
    final ObservableEmitter<String> emitter;

    DeniedRunnable(PermissionSubscriber subscriber, ObservableEmitter<String> emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        LogInjectManager.info("Inject_ScreenshotWatcher$2$2", new Object[]{"run"});
        Logger.d("ScreenshotWatcher", "onAction onDeny");
        if (!emitter.isDisposed()) {
            emitter.onError(new SecurityException("Permission not granted"));
        }
    }
}
