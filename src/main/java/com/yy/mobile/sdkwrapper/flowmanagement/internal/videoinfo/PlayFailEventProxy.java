/*
 * Forwards each PlayFailEvent from the app EventBus to VideoDebugInfoManagerImpl.onPlayFail.
 * bindEvent sets the target and subscribes only once, and projectEventConsume type-checks each
 * event and reports any Throwable instead of throwing it.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo;

import playevent.PlayFailEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class PlayFailEventProxy extends EventProxy<VideoDebugInfoManagerImpl> {

    @Override
    public void bindEvent(VideoDebugInfoManagerImpl videoBitRateStrategy) {
        // compareAndSet makes every later bindEvent call a no-op, so the first target stays bound.
        if (invoke.compareAndSet(false, true)) {
            this.target = videoBitRateStrategy;
            mSniperDisposableList.add(EventBus.getDefault().register(PlayFailEvent.class, true).subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object event) {
        // Events that arrive while invoke is false are dropped.
        if (invoke.get()) {
            if (event instanceof PlayFailEvent) {
                try {
                    target.onPlayFail((PlayFailEvent) event);
                } catch (Throwable throwable) {
                    // The failure is reported with the target, the method name and the event, and
                    // not rethrown into the bus.
                    SniperErrorReporter.report(target, "onPlayFail", event, throwable);
                }
            }
        }
    }
}
