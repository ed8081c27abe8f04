package com.yy.mobile.bizmodel.login;

import com.yy.mobile.baseapi.model.store.LoginStore;

/**
 * Answers the screens' login questions from the login store.
 */
public class LoginHelper {
    public static boolean isLoggedIn() {
        return LoginStore.INSTANCE.getState().isLoggedIn();
    }
}
