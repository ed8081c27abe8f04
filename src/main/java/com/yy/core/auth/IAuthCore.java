package com.yy.core.auth;

/**
 * The login core as the plug-in's Darts key: the kinds of login, third-party channel and login
 * state its callers compare against.
 */
public interface IAuthCore {
    boolean isAutoLogin();

    boolean isLogined();

    void logout();

    String getWebToken();

    enum LoginType {
        None, Passport, Credit, Email, Phone, ThirParty, YY, Invalid
    }

    enum ThirdType {
        None, QQ, WECHAT, SINA, MI, BDONEKEY, Invalid
    }

    enum LoginState {
        NotLogin, Logining, Logined
    }
}
