/*
 * Routes FeedbackSentEvent from the shared EventBus to
 * SuggestClassifyDetailedFragment.onSendFeedback: bindEvent subscribes once and records the
 * target, projectEventConsume forwards each matching event, and a Throwable from the handler is
 * reported to SniperErrorReporter rather than thrown.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import app.channel.data.FeedbackSentEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class SuggestClassifyDetailedFragmentEventProxy extends EventProxy<SuggestClassifyDetailedFragment> {
    @Override
    public void bindEvent(SuggestClassifyDetailedFragment target) {
        // Only the first bind subscribes, because the flag flips from false to true just once.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(EventBus.getDefault().observe(FeedbackSentEvent.class, true).subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object e) {
        // Nothing is forwarded while invoke is false.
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
