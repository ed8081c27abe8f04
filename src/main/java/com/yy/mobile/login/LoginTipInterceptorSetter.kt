/*
 * Installs or removes a LoginTipTexts provider that supplies login tip texts.
 */
package com.yy.mobile.login

/**
 *   Desc: 登录提示文本拦截器
 */
interface LoginTipInterceptorSetter {

    fun setTellaRixInterceptor(interceptor : LoginTipTexts): Unit //设置登录提示文本拦截器

    fun clearTipInterceptor(): Unit
}
