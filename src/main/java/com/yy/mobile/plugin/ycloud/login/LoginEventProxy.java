/*
 * Connects one FakeLoginFragment to the global EventBus. bindEvent subscribes to login-success,
 * login-state and kick-off events, and projectEventConsume casts each incoming object and calls
 * the matching fragment handler.
 */
package com.yy.mobile.plugin.ycloud.login;

import app.channel.data.LoginStateHolder;

import authevent.KickOffEvent;
import authevent.LoginSucceedEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class LoginEventProxy extends EventProxy<FakeLoginFragment> {

    @Override
    public void bindEvent(FakeLoginFragment target) {
        // compareAndSet lets only the first bind subscribe and set target. Later binds, even with
        // another fragment, change nothing.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(EventBus.getDefault().toObservable(LoginSucceedEvent.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().toObservable(LoginStateHolder.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().toObservable(KickOffEvent.class, true)
                    .subscribe(mProjectConsumer));
        }
    }
    public void projectEventConsume(Object o) {
        // Objects arriving while invoke is false are dropped. Each handler call is wrapped, so a
        // Throwable is reported through SniperErrorReporter and swallowed instead of reaching the
        // subscription. The type checks are separate ifs, not else-if.
        if (!invoke.get()) return;

        if (o instanceof LoginSucceedEvent) {
            try {
                target.onLoginSucceed((LoginSucceedEvent) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "onLoginSucceed", o, t);
            }
        }
        if (o instanceof LoginStateHolder) {
            try {
                target.onLoginStateChanged((LoginStateHolder) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "onLoginStateChange", o, t);
            }
        }
        if (o instanceof KickOffEvent) {
            try {
                target.onKickOff((KickOffEvent) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "onKickOff", o, t);
            }
        }
    }
}
