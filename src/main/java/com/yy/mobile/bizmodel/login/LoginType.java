package com.yy.mobile.bizmodel.login;

/**
 * How the current account signed in; None before any login.
 */
public enum LoginType {
    None, Passport, Credit, Email, Phone, ThirParty, YY
}
