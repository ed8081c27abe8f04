/*
 * Routes login, logout and kick-off events from the EventBus to a BigCustomerImpl. bindEvent must
 * run first: only its first call sets the target and subscribes the inherited consumer to the
 * three types. projectEventConsume does nothing while the invoke flag is false. Each type is
 * tested in its own if block, and a Throwable from any handler is reported, not rethrown.
 */
package com.garvato.core.bigcustomer;

import authevent.KickOffEvent;
import authevent.LoginSucceedEvent;
import authevent.LogoutEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class BigCustomerEventProxy extends EventProxy<BigCustomerImpl> {
    @Override
    public void bindEvent(BigCustomerImpl object) {
        if (this.invoke.compareAndSet(false, true)) {
            this.target = object;
            this.mSniperDisposableList.add(EventBus.getDefault().observe(LoginSucceedEvent.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(EventBus.getDefault().observe(LogoutEvent.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(EventBus.getDefault().observe(KickOffEvent.class, true).subscribe(this.mProjectConsumer));
        }
    }

    public void projectEventConsume(Object target) {
        if (this.invoke.get()) {
            if (target instanceof LoginSucceedEvent) {
                try {
                    ((BigCustomerImpl) this.target).onLoginSucceed((LoginSucceedEvent) target);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onLoginSucceed", target, e);
                }
            }
            if (target instanceof LogoutEvent) {
                try {
                    ((BigCustomerImpl) this.target).onLogout((LogoutEvent) target);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onLogout", target, e);
                }
            }
            // KickOffEvent is handed to resetStatus, while a failure there is reported under the
            // name onKickOff.
            if (target instanceof KickOffEvent) {
                try {
                    ((BigCustomerImpl) this.target).resetStatus((KickOffEvent) target);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onKickOff", target, e);
                }
            }
        }
    }
}
