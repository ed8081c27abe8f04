/*
 * Subscribes the core to four bus event types the first time bindEvent runs, and passes each
 * arriving event to the one AuthCoreImpl handler for its type. The invoke flag guards against a
 * second registration. While the flag is unset, arriving events do nothing.
 */
package com.garvato.core.auth;

import app.channel.data.AccountsLoaded;
import authevent.PhoneBindStateEvent;
import authresult.LoginDayResult;
import userevent.DetailUserInfoResultEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

/** Hands the bus events that AuthCoreImpl handles to it; the sync ones on the posting thread. */
public class AuthEventProxy extends EventProxy<AuthCoreImpl> {

    @Override
    public void bindEvent(AuthCoreImpl target) {
        // compareAndSet lets only the first bind register and set the target; a later bind changes
        // nothing, even when it passes another target.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            EventBus bus = EventBus.getDefault();
            mSniperDisposableList.add(bus.register(PhoneBindStateEvent.class).subscribe(mProjectConsumer));
            mSniperDisposableList.add(bus.register(AccountsLoaded.class).subscribe(mProjectConsumer));
            mSniperDisposableList.add(bus.register(LoginDayResult.class).subscribe(mProjectConsumer));
            mSniperDisposableList.add(bus.register(DetailUserInfoResultEvent.class, true).subscribe(mProjectConsumer));
        }
    }

    @Override
    public void projectEventConsume(Object event) {
        if (!invoke.get()) {
            return;
        }
        try {
            if (event instanceof PhoneBindStateEvent) {
                target.onPhoneBindState((PhoneBindStateEvent) event);
            } else if (event instanceof AccountsLoaded) {
                target.onQueryAllAccounts((AccountsLoaded) event);
            } else if (event instanceof LoginDayResult) {
                target.onQueryLoginDay((LoginDayResult) event);
            } else if (event instanceof DetailUserInfoResultEvent) {
                target.onRequestDetailUserInfo((DetailUserInfoResultEvent) event);
            }
        } catch (Throwable throwable) {
            // A handler's exception is reported under the event's type name instead of thrown, so
            // it never reaches the bus subscription.
            SniperErrorReporter.report(target, event.getClass().getSimpleName(), event, throwable);
        }
    }
}
