/*
 * Subscribes a BaseCompatActivity to dynamic-token events on the app EventBus, once, and passes
 * each such event to its onDynamicToken while bound.
 */
package com.yy.peiwan.baseui;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

import events.DynamicTokenEvent;

/**
 * Binds BaseCompatActivity's token handler to the app bus.
 */
public class EventBinderImpl extends EventProxy<BaseCompatActivity> {

    @Override
    public void bindEvent(BaseCompatActivity pTarget) {
        // Only the first bind sets the target and subscribes; later calls change nothing.
        if (invoke.compareAndSet(false, true)) {
            this.target = pTarget;
            mSniperDisposableList.add(EventBus.getDefault().observeEvent(DynamicTokenEvent.class, true)
                    .subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object event) {
        // Other event types, and any event before binding, are dropped.
        if (invoke.get() && event instanceof DynamicTokenEvent) {
            target.onDynamicToken((DynamicTokenEvent) event);
        }
    }
}
