package com.yy.core.user.bean;

/**
 * A user's presence as the login core stores it.
 */
public enum OnlineState {
    Invalid, Online, Offline, Busy, Left, Invisible, InGame
}
