package com.yy.mobile.ylink.bridge.coreapi;

import com.yy.core.auth.IAuthCore;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.LoginUtil;

import locator.ServiceLocator;

/**
 * Auth bridge: the logged-in user's id and login state, and the login core's picture and token
 * checks.
 */
public class AuthCoreApi extends BaseApi {
    /** The logged-in user's id, 0 when nobody is logged in. */
    public long getUserId() {
        return LoginUtil.getCurrentUserId();
    }

    /** Logged in while there is a user id. */
    public IAuthCore.LoginState getLoginState() {
        return getUserId() > 0 ? IAuthCore.LoginState.Logined : IAuthCore.LoginState.NotLogin;
    }

    /** Logs the account out of the login service. */
    public void logout() {
        com.yy.mobile.sdkwrapper.login.LoginService.Provider.get().logout();
    }

    /** The picture and token checks are the login core's. */
    public boolean refreshPicCode() {
        return ServiceLocator.get(AuthCore.class).refreshPicCode();
    }

    public void verifyPicCode(String picCode) {
        ServiceLocator.get(AuthCore.class).verifyPicCode(picCode);
    }

    public void verifyDynamicToken(int strategy, String token) {
        ServiceLocator.get(AuthCore.class).verifyDynamicToken(strategy, token);
    }
}
