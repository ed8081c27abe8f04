package com.yy.mobile.login.service

/** Style of the login dialog, handed on under "key_of_login_style": saved accounts or one-key login. */
enum class LoginStyle(val type: String) {
    DIALOG_ACCOUNT("dialog_account"),
    DIALOG_ONEKEY("dialog_onekey")
}
