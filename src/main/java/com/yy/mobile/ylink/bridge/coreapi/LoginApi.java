package com.yy.mobile.ylink.bridge.coreapi;

import android.content.Context;

/**
 * Login bridge: login state, kick-off handling and the way to the login screen.
 */
public abstract class LoginApi extends BaseApi {
    public abstract boolean isLogined();

    public abstract void dokickoff(Context context, byte[] uri, int code, long userdata, boolean needPause, boolean resetQueueParam, String reason);

    public abstract void goToLogin(Context context);
}
