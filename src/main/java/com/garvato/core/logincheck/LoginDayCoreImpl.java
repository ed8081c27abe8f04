/*
 * Requests login-day data and rebroadcasts it. requestLoginDay sends a LoginDayRequest through
 * sendEntRequest, and each typed response becomes a LoginDayEvents.LoginDayUpdate on the default
 * EventBus; failures are only logged.
 */
package com.garvato.core.logincheck;

import android.annotation.SuppressLint;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.AbstractBaseCore;

import io.reactivex.functions.Consumer;

/**
 * Bound to the LoginDayCore interface through DartsRegister.
 */
@DartsRegister(dependent = LoginDayCore.class)
public class LoginDayCoreImpl extends AbstractBaseCore implements LoginDayCore {
    private static final String TAG = "LoginDayCoreImpl";

    @Override
    @SuppressLint("CheckResult")
    public void requestLoginDay() {
        sendEntRequest(LoginDayProtocols.LoginDayResponse.class,new LoginDayProtocols.LoginDayRequest())
                .subscribe(new Consumer<LoginDayProtocols.LoginDayResponse>() {
                    @Override
                    public void accept(LoginDayProtocols.LoginDayResponse response) {
                        // Day and count are narrowed to int and the timestamp to long for the
                        // event; when the request fails, subscribers receive nothing.
                        EventBus.getDefault().post(
                                new LoginDayEvents.LoginDayUpdate(
                                        response.day.intValue(),
                                        response.count.intValue(),
                                        response.timestamp.longValue()
                                )
                        );
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.error(TAG, "requestLoginDay error: " + throwable);
                    }
                });
    }

}
