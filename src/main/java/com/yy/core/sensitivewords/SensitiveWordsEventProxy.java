/*
 * Connects a SensitiveWordsCoreImpl to connectivity changes on the app event bus. bindEvent
 * attaches the target and subscribes; projectEventConsume forwards ConnectivityChangeEvent
 * instances to the target's onConnectivityChange only after binding.
 */
package com.yy.core.sensitivewords;

import event.ConnectivityChangeEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

public class SensitiveWordsEventProxy extends EventProxy<SensitiveWordsCoreImpl> {

    @Override
    public void bindEvent(SensitiveWordsCoreImpl target) {
        // compareAndSet lets only the first bindEvent call store a target and subscribe; later
        // calls do nothing.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(
                    EventBus.getDefault().toObservable(ConnectivityChangeEvent.class, false)
                            .subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object event) {
        if (invoke.get() && event instanceof ConnectivityChangeEvent) {
            ((SensitiveWordsCoreImpl) target).onConnectivityChange((ConnectivityChangeEvent) event);
        }
    }
}
