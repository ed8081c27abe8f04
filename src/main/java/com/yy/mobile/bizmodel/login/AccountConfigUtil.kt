/*
 * Holds two account flags in memory. init loads them from preferences, with defaults true and
 * false. The setters change only the in-memory copies and are not persisted. updateConfig writes
 * new values to preferences without touching the fields, so the getters return those values only
 * after the next init.
 */
package com.yy.mobile.bizmodel.login

import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper

/**
 * @property cancelBaiduByYY 是否由YY注销百度账号
 * @property registerByYY 是否由YY注册
 */
object AccountConfigUtil {
    private var cancelBaiduByYY = true
    private var registerByYY = false

    fun getCancelBaiduByYY() = cancelBaiduByYY
    fun getRegisterByYY() = registerByYY

    private const val CANCEL_BD_ACCOUNT_KEY = "key_of_cancel_bd_account_by_yy"
    private const val REGISTER_BY_YY_KEY = "key_of_register_by_yy"
    const val TAG = "AccountConfigUtil"

    /**
     * Call this before relying on the getters. Until then the field initializers apply, and they
     * match the defaults used when a key is absent.
     */
    fun init() {
        cancelBaiduByYY = PreferenceHelper.getPreferences()
            .getBoolean(CANCEL_BD_ACCOUNT_KEY,true)
        registerByYY = PreferenceHelper.getPreferences()
            .getBoolean(REGISTER_BY_YY_KEY,false)
        Logger.i(TAG,"intit cancelBaiduByYY:$cancelBaiduByYY" +
            " registerByYY:$registerByYY")
    }

    fun setCancelBaiduByYY(cancelByYy: Boolean) {
        cancelBaiduByYY = cancelByYy
    }

    fun setRegisterByYY(registerByYy: Boolean) {
        registerByYY = registerByYy
    }

    fun updateConfig(cancelByYy: Boolean,registerByYy: Boolean) {
        Logger.i(
            TAG,"updateConfig cancelBaiduByYY:$cancelByYy" +
                " registerByYY:$registerByYy"
        )
        PreferenceHelper.getPreferences()
            .putBoolean(CANCEL_BD_ACCOUNT_KEY,cancelByYy)
        PreferenceHelper.getPreferences()
            .putBoolean(REGISTER_BY_YY_KEY,registerByYy)
    }

}
