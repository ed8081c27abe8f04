/*
 * Grant callback for the permission request. It subscribes to the watcher's screenshot stream and
 * relays each path and error to the outer emitter through NextConsumer and ErrorConsumer. The
 * inner subscription goes into the shared CompositeDisposable, so disposing the outer stream also
 * ends it.
 */
package com.yy.core.screenshotwatch;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.log.Logger;

import io.reactivex.ObservableEmitter;

class GrantedRunnable implements Runnable {
    final PermissionSubscriber subscriber;
    final ObservableEmitter<String> emitter;

    GrantedRunnable(PermissionSubscriber permissionSubscriber, ObservableEmitter<String> emitter) {
        this.subscriber = permissionSubscriber;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        LogInjectManager.info("Inject_ScreenshotWatcher$2$1", new Object[]{"run"});
        Logger.d("ScreenshotWatcher", "onAction onGranted");
        // 权限申请成功，启动 ContentObserver
        subscriber.disposables.add(subscriber.watcher.observeScreenshots()
                .subscribe(new NextConsumer(this), new ErrorConsumer(this)));
    }
}
