package com.yy.mobile.bizmodel.login;

/**
 * anonymous login flag
 */
public interface LoginFlags {
    /**
     * Use this constant, not its literal text, which differs from the field name.
     */
    String FLAG_ANOMI_LOGIN = "flag_anomy_login";
}
