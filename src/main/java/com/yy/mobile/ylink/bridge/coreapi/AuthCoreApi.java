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

    /** Logs the account out of the login service. */
    public void logout() {
        com.yy.mobile.sdkwrapper.login.LoginService.Provider.get().logout();
    }

    /*
     * The picture and token checks belong to the host's sign-in service, which is not rebuilt here:
     * this stand-in sends nothing, and a picture refresh is refused.
     */
    public boolean refreshPicCode() {
        return false;
    }

    public void verifyPicCode(String picCode) {
    }

    public void verifyDynamicToken(int strategy, String token) {
    }
}
