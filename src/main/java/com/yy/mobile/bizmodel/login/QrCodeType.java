package com.yy.mobile.bizmodel.login;

/**
 * Step of a QR-code web login; the name is what the auth SDK takes.
 */
public enum QrCodeType {
    NONE, CHECK, CANCEL, CONFIRM
}
