/*
 * Routes login, logout and kick-off events from the EventBus to a BdBigCustomerImpl. bindEvent
 * must run first: it records the target and subscribes the inherited consumer to the three event
 * types. projectEventConsume ignores every object while the invoke flag is false.
 */
package com.garvato.core.bdbigcustomer;

import authevent.KickOffEvent;
import authevent.LoginSucceedEvent;
import authevent.LogoutEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class BdBigCustomerEventProxy extends EventProxy<BdBigCustomerImpl> {
    @Override
    public void bindEvent(BdBigCustomerImpl object) {
        // compareAndSet lets only the first bind through, so later calls keep the first target and
        // add no duplicate subscriptions.
        if (this.invoke.compareAndSet(false, true)) {
            this.target = object;
            // All three subscriptions share the one inherited mProjectConsumer, and each one is
            // kept in the inherited mSniperDisposableList.
            this.mSniperDisposableList.add(EventBus.getDefault().observe(LoginSucceedEvent.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(EventBus.getDefault().observe(LogoutEvent.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(EventBus.getDefault().observe(KickOffEvent.class, true).subscribe(this.mProjectConsumer));
        }
    }

    /**
     * Each event type is tested in its own if block rather than else-if, so an object matching
     * more than one type reaches every matching handler.
     */
    public void projectEventConsume(Object target) {
        if (this.invoke.get()) {
            if (target instanceof LoginSucceedEvent) {
                try {
                    ((BdBigCustomerImpl) this.target).onLoginSucceed((LoginSucceedEvent) target);
                } catch (Throwable e) {
                    // A Throwable from the handler is reported with the handler name and the
                    // event, and is not rethrown, so the other checks still run.
                    SniperErrorReporter.report(this.target, "onLoginSucceed", target, e);
                }
            }
            if (target instanceof LogoutEvent) {
                try {
                    ((BdBigCustomerImpl) this.target).onLogout((LogoutEvent) target);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onLogout", target, e);
                }
            }
            if (target instanceof KickOffEvent) {
                try {
                    ((BdBigCustomerImpl) this.target).onKickOff((KickOffEvent) target);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onKickOff", target, e);
                }
            }
        }
    }
}
