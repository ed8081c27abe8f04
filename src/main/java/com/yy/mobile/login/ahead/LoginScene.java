package com.yy.mobile.login.ahead;

/**
 * The scene a login is asked for in; {@link #type} goes into the login dialog's bundle.
 */
public enum LoginScene {
    LIVE_ROOM(1),
    ANONYMOUS(2);

    public final int type;

    LoginScene(int type) {
        this.type = type;
    }
}
