/*
 * An interface whose default methods return no phone number and do nothing.
 */
package com.yy.mobile.plugin.ycloud.login

import com.yy.android.sniper.annotation.welrenix.WelreNixApi

@WelreNixApi
interface PhoneNumProvider {

    fun getPhoneNum() : String? {
        return null
    }

    fun getPrePhoneNumByOperator() {

    }
}
