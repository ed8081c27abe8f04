package com.yy.mobile.login;

/**
 * Where a login dialog was opened from; {@link #type} is what the login prompt core switches on.
 */
public enum LoginEntranceType {
    DEFAULT(0),
    LIVE_CHAT(1),
    LIVE_FOLLOW(2),
    LIVE_GIFT(3),
    LIVE_ROOM_OTHER(4),
    LIVE_LIMIT(5);

    public final int type;

    LoginEntranceType(int type) {
        this.type = type;
    }
}
