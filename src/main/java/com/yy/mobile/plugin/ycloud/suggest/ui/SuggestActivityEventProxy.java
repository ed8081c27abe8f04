/*
 * Routes FeedbackSentEvent from the shared EventBus to SuggestActivity.onSendFeedback: bindEvent
 * subscribes and records the target, projectEventConsume forwards matching events, and any
 * Throwable from the handler is passed to SniperErrorReporter instead of propagating.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import app.channel.data.FeedbackSentEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class SuggestActivityEventProxy extends EventProxy<SuggestActivity> {
    @Override
    public void bindEvent(SuggestActivity target) {
        // compareAndSet makes repeated binds no-ops, so at most one subscription exists per proxy.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(EventBus.getDefault().observe(FeedbackSentEvent.class, true).subscribe(mProjectConsumer));

        }
    }

    public void projectEventConsume(Object e) {
        // Events arriving while invoke is false are dropped.
        if (!invoke.get()) {
            return;
        }

        if (e instanceof FeedbackSentEvent) {
            FeedbackSentEvent classifyEvent = (FeedbackSentEvent) e;

            try {
                this.target.onSendFeedback(classifyEvent);
            } catch (Throwable t) {
                SniperErrorReporter.report(this.target, "onSendFeedback", e, t);
            }

        }

    }
}
