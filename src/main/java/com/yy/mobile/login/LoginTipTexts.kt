package com.yy.mobile.login

/**
 *   Desc: 登录提示文本
 */
interface LoginTipTexts {

    //app自营账号封禁犹豫性封禁
    fun softBlockTip() : String

    //app自营账号封禁硬性封禁
    fun hardBlockTip() : String

    //其他账号踢掉 单点登录
    fun logoTip() : String


}
