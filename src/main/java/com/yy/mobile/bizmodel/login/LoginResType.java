package com.yy.mobile.bizmodel.login;

/**
 * Outcome of an AP login, as LoginResultArgs carries it to the auth cores.
 */
public enum LoginResType {
    LoginSuccess,
    Timeout,
    NetBroken,
    Apkickoff
}
