package com.yy.dreamer.onekey

import com.baidu.sapi2.SapiAccountManager
import com.baidu.sapi2.callback.OneKeyLoginCallback
import com.yy.mobile.plugin.ycloud.login.PhoneNumProvider
import locator.ServiceLocator

/** The one-key login checks: the phone the login service knows and whether one-key login is offered. */
object BootsLoginVerifyHelper {

    @JvmStatic
    fun getAuthPhone(): String? = ServiceLocator.getService(PhoneNumProvider::class.java)?.getPhoneNum()

    @JvmStatic
    fun getPrePhoneNum(callback: OneKeyLoginCallback) {
        SapiAccountManager.getInstance().getOneKeyLoginIsAvailable(callback)
    }
}
