package com.yy.mobile.bizmodel.login;

/**
 * The logged-in account as the web modules read it.
 */
public class LoginInfo {
    /** The current user's uid, 0 when logged out. */
    public static long getUid() {
        return LoginUtil.getCurrentUserId();
    }
}
