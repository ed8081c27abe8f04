package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

/**
 * Client that publishes a stream, read from the stream's business info as an int.
 */
public enum ClientType {
    UNKNOWN, PC, MOBILE;

    /** Maps the int of the business info by ordinal; anything else is UNKNOWN. */
    public static ClientType valueOf(int value) {
        ClientType[] all = values();
        return value >= 0 && value < all.length ? all[value] : UNKNOWN;
    }
}
