/*
 * Logs each incoming path string, then forwards it to the emitter held by the given
 * GrantedRunnable, unless that emitter has already been disposed.
 */
package com.yy.core.screenshotwatch;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

import io.reactivex.functions.Consumer;

class PathConsumer implements Consumer<String> {
    /**
     * Its emitter is read on every accept call, so it must be set before any path arrives.
     */
    final GrantedRunnable granted;

    PathConsumer(GrantedRunnable granted) {
        this.granted = granted;
    }

    @Override
    public void accept(String path) {
        LogInjectManager.info("Inject_ScreenshotWatcher$2$1$1", new Object[]{"accept", path});
        if (!granted.emitter.isDisposed()) {
            granted.emitter.onNext(path);
        }
    }
}
