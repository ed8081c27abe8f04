package com.yy.mobile.sdkwrapper.login.baidu

import android.content.Context
import io.reactivex.Single

/**
 * Baidu pass sign-in as the app uses it: init, one-key login, real-name check, binding the phone,
 * and logout.
 */
interface IPassLogin {
    fun initPass()

    fun active(accessCode: String): Single<Int>

    fun oneKeyLogin(context: Context): Single<Boolean>

    fun isRealName(): Single<Boolean>

    fun getSapiAccount(): Any?

    fun toModBindPhone(): Boolean

    fun finishActivity(context: Context?)

    fun logout()
}
