// Stand-in for the UDB sign-in SDK's native link (outside code): it keeps the callback that may take
// over a login result before the SDK hands it on.
package com.yy.udbauth;

import com.yy.udbauth.ui.LoginResCallback;

public final class AuthJNI {
    private static final AuthJNI INSTANCE = new AuthJNI();
    private volatile LoginResCallback loginResCallback;

    private AuthJNI() {
    }

    public static AuthJNI instance() {
        return INSTANCE;
    }

    public void setLoginResCallback(LoginResCallback callback) {
        loginResCallback = callback;
    }

    public LoginResCallback getLoginResCallback() {
        return loginResCallback;
    }
}
