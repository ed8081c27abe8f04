/*
 * Forwards LogoutEvent and KickOffEvent from the EventBus to one ProfileImpl. bindEvent subscribes
 * the inherited consumer to both event classes once and keeps the disposables in the inherited
 * list. projectEventConsume then calls onLogout or onKickOff on the target, depending on the
 * event's type.
 */
package com.garvato.core.profile;

import authevent.KickOffEvent;
import authevent.LogoutEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class ProfileEventProxy extends EventProxy<ProfileImpl> {
    @Override
    public void bindEvent(ProfileImpl target) {
        // compareAndSet lets only the first call bind; later calls made while invoke is true add
        // no duplicate subscriptions.
        if (this.invoke.compareAndSet(false, true)) {
            this.target = target;
            this.mSniperDisposableList.add(EventBus.getInstance().observe(LogoutEvent.class, true).subscribe(this.mProjectConsumer));
            this.mSniperDisposableList.add(EventBus.getInstance().observe(KickOffEvent.class, true).subscribe(this.mProjectConsumer));
        }

    }

    public void projectEventConsume(Object event) {
        // Events delivered while invoke is false are dropped.
        if (this.invoke.get()) {
            if (event instanceof LogoutEvent) {
                // A throwing handler is caught and passed to SniperErrorReporter with the method
                // name, so the exception does not propagate to the subscription.
                try {
                    ((ProfileImpl)this.target).onLogout((LogoutEvent)event);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onLogout", event, e);
                }
            }

            if (event instanceof KickOffEvent) {
                try {
                    ((ProfileImpl)this.target).onKickOff((KickOffEvent)event);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onKickOff", event, e);
                }
            }
        }

    }
}
