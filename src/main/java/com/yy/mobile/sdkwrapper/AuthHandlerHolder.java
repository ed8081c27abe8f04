package com.yy.mobile.sdkwrapper;

import com.yy.udbauth.mobile.AuthWatcher;

/**
 * The handlers that the auth SDK's links deliver their messages to. The login processor adds its
 * handler here and hands this watcher to the links.
 */
public final class AuthHandlerHolder {
    private static final AuthHandlerHolder INSTANCE = new AuthHandlerHolder();

    private final AuthWatcher authWatcher = new AuthWatcher();

    private AuthHandlerHolder() {
    }

    public static AuthHandlerHolder getInstance() {
        return INSTANCE;
    }

    public AuthWatcher getAuthWatcher() {
        return authWatcher;
    }
}
