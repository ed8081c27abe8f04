/*
 * Runs silent login either without a result or as a Single that emits a Boolean.
 */
package com.yy.mobile.login

import android.content.Context

import com.yy.android.sniper.annotation.welrenix.WelreNixApi

import io.reactivex.Single

@WelreNixApi
interface SilentLoginApi {
    /**
     * 执行静默登录
     */
    fun silentLogin(context: Context)

    /***
     * 异步版
     */
    fun silentLoginAsny(context : Context) : Single<Boolean>
}
