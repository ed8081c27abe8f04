package com.yy.mobile.ylink.bridge.coreapi;

import com.yy.core.auth.IAuthCore;

/**
 * Auth bridge: the logged-in user's id and login state.
 */
public abstract class AuthCoreApi extends BaseApi {
    public abstract long getUserId();

    /** Logged in while there is a user id. */
    public IAuthCore.LoginState getLoginState() {
        return getUserId() > 0 ? IAuthCore.LoginState.Logined : IAuthCore.LoginState.NotLogin;
    }
}
