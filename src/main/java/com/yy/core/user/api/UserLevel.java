package com.yy.core.user.api;

/**
 * Level of a user as ZyUserInfo keeps it.
 */
public enum UserLevel {
    Default
}
