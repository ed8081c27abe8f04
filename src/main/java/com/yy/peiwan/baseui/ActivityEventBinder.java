/*
 * Subscribes a BaseActivity to dynamic-token and token-error events on the app EventBus and hands
 * each event to the matching handler on that activity. bindEvent has to run first, since it sets
 * the target and registers both subscriptions. projectEventConsume then routes an event to the
 * handler for its type.
 */
package com.yy.peiwan.baseui;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

import events.DynamicTokenErrorEvent;
import events.DynamicTokenEvent;

/**
 * Binds BaseActivity's token handlers to the app bus.
 */
public class ActivityEventBinder extends EventProxy<BaseActivity> {

    @Override
    public void bindEvent(BaseActivity pTarget) {
        // compareAndSet lets only the first bind set the target and subscribe, so a repeated bind
        // never adds a second subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = pTarget;
            mSniperDisposableList.add(EventBus.getDefault().observeEvent(DynamicTokenEvent.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().observeEvent(DynamicTokenErrorEvent.class, true)
                    .subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object event) {
        // Events that arrive while not bound are dropped, so target is never used before bindEvent
        // sets it.
        if (invoke.get()) {
            if (event instanceof DynamicTokenEvent) {
                target.onDynamicToken((DynamicTokenEvent) event);
            }
            if (event instanceof DynamicTokenErrorEvent) {
                target.onReceiveDynamicTokenErrorEventArgs((DynamicTokenErrorEvent) event);
            }
        }
    }
}
