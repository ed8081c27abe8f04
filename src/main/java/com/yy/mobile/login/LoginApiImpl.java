/*
 * Bridges the login core API to the app's login helpers: login state comes from LoginUtil,
 * kick-offs are handled by KickOffUtils, and login navigation goes through NavigationUtils. After
 * a kick-off it listens on the default EventBus for LoginSucceedEvent and closes the dialog held
 * by KickOffUtils' dialog manager once a login succeeds. The mLoginSucceedDisposable field is
 * shared between dokickoff calls, so at most one such listener is live at a time.
 */
package com.yy.mobile.login;

import authevent.LoginSucceedEvent;

import android.annotation.SuppressLint;
import android.content.Context;

import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.login.utils.KickOffUtils;
import com.yy.mobile.login.utils.NavigationUtils;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.ylink.bridge.coreapi.LoginApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginApiImpl extends LoginApi {

    private static final String TAG = "LoginApiImpl";

    /**
     * Holds only the latest kick-off's subscription; it stays null until dokickoff first runs.
     */
    private Disposable mLoginSucceedDisposable;

    @Override
    public boolean isLogined() {
        return LoginUtil.isLogined();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void dokickoff(Context context, byte[] uri, int code, long userdata, boolean needPause, boolean resetQueueParam, String reason) {
        // needPause and resetQueueParam go through as given, while the final flag passed is always
        // false.
        KickOffUtils.handleKickOff(context, uri, code, userdata, needPause, resetQueueParam, false);
        // Every call replaces the previous subscription with a new one. After the next successful
        // login, the active subscription dismisses the kick-off dialog if it is still showing.
        if (mLoginSucceedDisposable != null) {
            mLoginSucceedDisposable.dispose();
        }
        // Stream errors go to ErrorConsumer tagged with TAG instead of reaching the subscriber as
        // an unhandled error.
        mLoginSucceedDisposable = EventBus.getDefault().observe(LoginSucceedEvent.class).subscribe(new LoginSucceedConsumer(), ErrorConsumer.create(TAG));
    }

    @Override
    public void goToLogin(Context context) {
        NavigationUtils.toLoginSimple(context, true, false);
    }
    /**
     * An inner, non-static class, so each instance keeps a reference to the enclosing
     * LoginApiImpl; accept only delegates to onLoginSucceed.
     */
    class LoginSucceedConsumer implements Consumer<LoginSucceedEvent> {
        LoginSucceedConsumer() {
        }

        public void onLoginSucceed(LoginSucceedEvent loginSucceedEvent) {
            Logger.info(TAG, "login succeed");
            // Checking first means a login success with no dialog showing only logs a line.
            if (KickOffUtils.getDialogLinkManager().isDialogShowing()) {
                KickOffUtils.getDialogLinkManager().dismissDialog();
            }
        }

        @Override
        public void accept(LoginSucceedEvent loginSucceedEvent) {
            onLoginSucceed(loginSucceedEvent);
        }
    }
}
