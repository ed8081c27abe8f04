package com.yy.mobile.sdkwrapper.login.baidu

/**
 * The sign-in SDK core of this flavour: whether the login core registers its extra login events
 * (next verify, verify failure, ...).
 */
interface IAuthSdkCore {
    fun needRegisterExtraLoginEvent(): Boolean
}
