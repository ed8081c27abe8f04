/*
 * Subscribe logic for the stream that startWatching returns. On each subscription it asks for
 * permission against the current foreground activity. It passes a grant callback and a deny
 * callback, and both are bound to that subscription's emitter.
 */
package com.yy.core.screenshotwatch;

import android.app.Activity;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.permission.PermissionManager;
import com.yy.peiwan.util.GlobleActivityManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

class PermissionSubscriber implements ObservableOnSubscribe<String> {
    final ScreenshotWatcher watcher;
    /**
     * Owned by the watcher's startWatching call; the grant path adds the inner subscription here
     * so that the outer dispose can clear it.
     */
    final CompositeDisposable disposables;

    PermissionSubscriber(ScreenshotWatcher watcher, CompositeDisposable disposable) {
        this.watcher = watcher;
        this.disposables = disposable;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        LogInjectManager.info("Inject_ScreenshotWatcher$2", new Object[]{"subscribe", emitter});
        Activity context = GlobleActivityManager.INSTANCE.getCurrentActivity();
        PermissionManager.INSTANCE.requestPermission(context, new GrantedRunnable(this, emitter),
                new DeniedRunnable(this, emitter));
    }
}
