/*
 * Declares the login dialog entry points together with the argument keys and numeric statistics
 * event ids used around them. The showLoginDialog overloads differ by what they carry: a bundle, a
 * title, a request code, an entrance type, or whether the close button is hidden. sendABTestEvent
 * takes one of the event ids defined here.
 */
package com.yy.mobile.login

import android.app.Activity
import android.os.Bundle

interface LoginDialogApi {

    companion object {
        //注册所需要的标识
        const val KEY_OF_LOGIN_TITLE = "key_of_login_title"

        //注册埋点的key
        const val RIGISTER_TYPE_PHONE = "register_type_phone"

        const val LIVE_LOGIN_DIALOG_ENTRY = "live_login_dialog_entry"

        // 登录界面曝光事件
        const val LOGIN_PHONE_EXPOSURE = 10001

        // 手机登录，输入手机号按钮点击事件
        const val LOGIN_PHONE_INPUT_CLICK = 10003

        // 填写验证码点击事件
        const val LOGIN_PHONE_VERIFY_CODE_INPUT_CLICK = 10005

        // 手机号或者一键登录点击事件
        const val LOGIN_PHONE_LOGIN_SUCESS = 10012

        // 微信登录点击事件
        const val LOGIN_PHONE_WECHAT_LOGIN_SUCESS = 10013

        // QQ登录点击事件
        const val LOGIN_PHONE_QQ_LOGIN_SUCESS = 10014

        // 微博登录点击事件
        const val LOGIN_PHONE_WEIBO_LOGIN_SUCESS = 10015

        // 小米登录点击事件
        const val LOGIN_PHONE_MI_LOGIN_SUCESS = 10016

        // YY登录点击事件
        const val LOGIN_PHONE_YY_LOGIN_SUCESS = 10017

        // 注册点击事件
        const val LOGIN_PHONE_REGISTER_SUCESS = 10019

        // 隐私协议内容点击事件
        const val LOGIN_PHONE_PRICACY_CLICK = 10020

        const val LOGIN_TYPE_ANONY = 1


        const val LOGIN_TYPE_PHONE = 2

    }

    /**
     * 直接显示手机登陆
     */

    fun showLoginDialog(activity: Activity)

    /**
     * 直播登陆相关的弹窗
     */

    fun showLoginDialog(activity: Activity, code: String = "", entranceType: LoginEntranceType)

    /**
     * 仅带有标题的登陆框
     * @param activity
     * @param title     将由关键字[KEY_OF_LOGIN_TITLE]传递到Arguments中
     */
    fun showLoginDialogByTitle(activity: Activity, title: String)

    /**
     *
     * @param activity
     * @param bundle 用于注册登录的参数，定义的key以[KEY_OF_LOGIN_TITLE]为准
     */
    fun showLoginDialog(activity: Activity, bundle: Bundle?)

    /**
     * This overload takes a code only; the entrance-type overloads below also default code to an
     * empty string.
     */
    fun showLoginDialog(activity: Activity, code: String)



    //请求的code
    fun getRequestCode(): String
    //统计
    /***
     * 默认 不显示一键登录
     * @param eventId 参考LoginDialogApi
     * @param isOneKey 是否先展示一键登录
     */
    fun sendABTestEvent(eventId: Int , isOneKey : Boolean = false);
    //注册abtest的type
    fun registerABTestType(): String

    /**
     * Adds isHideCloseBtn to the entrance-type overload. Because code defaults while the later
     * parameters do not, Kotlin callers that omit code must pass entranceType and isHideCloseBtn
     * by name.
     */
    fun showLoginDialog(activity: Activity, code: String = "", entranceType: LoginEntranceType, isHideCloseBtn: Boolean)
}
