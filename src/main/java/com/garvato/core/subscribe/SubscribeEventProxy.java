/*
 * Routes LogoutEvent and KickOffEvent from the event bus to SubscribeCoreImpl. bindEvent registers
 * only on its first call, because compareAndSet ignores later calls, and events arriving before
 * binding are dropped. Each handler call is wrapped, so an exception is reported to
 * SniperErrorReporter instead of reaching the bus. Note that a KickOffEvent is passed to
 * onAccountChanged but reported under the name "onKickOff".
 */
package com.garvato.core.subscribe;

import authevent.KickOffEvent;
import authevent.LogoutEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class SubscribeEventProxy extends EventProxy<SubscribeCoreImpl> {

    @Override
    public void bindEvent(SubscribeCoreImpl target) {
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(EventBus.getDefault().register(LogoutEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().register(KickOffEvent.class, true).subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object event) {
        if (!invoke.get()) {
            return;
        }


        if (event instanceof LogoutEvent) {
            try {
                target.onLogout((LogoutEvent) event);
            } catch (Throwable throwable) {
                SniperErrorReporter.report(target, "onLogout", event, throwable);
            }
        }

        if (event instanceof KickOffEvent) {
            try {
                target.onAccountChanged((KickOffEvent) event);
            } catch (Throwable throwable) {
                SniperErrorReporter.report(target, "onKickOff", event, throwable);
            }
        }
    }
}
