package com.yy.mobile.bizmodel.login;

/**
 * Stage of the login connection held in LoginState.
 */
public enum LoginStateType {
    NotLogin, Logining, Connecting, Logined, Failed, Disconnect
}
