/*
 * Event adapter for AudioMutexManager: bindEvent subscribes to app background and foreground
 * events on the EventBus, and projectEventConsume routes each received event to the matching
 * handler on the bound manager.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

import appevent.AppBackgroundEvent;
import appevent.AppForegroundEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class AudioMutexEventProxy extends EventProxy<AudioMutexManager> {
    @Override
    public void bindEvent(AudioMutexManager audioMutexManager) {
        // compareAndSet lets only the first bind add subscriptions, so repeated bindEvent calls
        // cannot register duplicate consumers.
        if (invoke.compareAndSet(false, true)) {
            this.target = audioMutexManager;
            mSniperDisposableList.add(
                    EventBus.getInstance()
                            .observe(AppBackgroundEvent.class, true, true)
                            .subscribe(mProjectConsumer));

            mSniperDisposableList.add(
                    EventBus.getInstance()
                            .observe(AppForegroundEvent.class, true, true)
                            .subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object o) {
        // Events are forwarded only while invoke is set.
        if (invoke.get()) {

            if (o instanceof AppBackgroundEvent) {
                // Handler exceptions are reported to SniperErrorReporter and not rethrown, so a
                // failure does not escape into the bus subscription.
                try {
                    ((AudioMutexManager) target).onAppBackground(((AppBackgroundEvent) o));
                } catch (Throwable t) {
                    SniperErrorReporter.report(target, "onAppBackground", o, t);
                }
            }

            if (o instanceof AppForegroundEvent) {
                try {
                    ((AudioMutexManager) target).onAppForeground(((AppForegroundEvent) o));
                } catch (Throwable t) {
                    SniperErrorReporter.report(target, "onAppForeground", o, t);
                }
            }
        }
    }
}
