/*
 * Router service for the login-dialog path: it reads the caller's bundle and either shows the
 * login dialog with a style it chooses, shows it with the bundle unchanged, or opens the full
 * login page. A style is only chosen when the A/B flag is on and the bundle carries no style;
 * saved accounts win over one-key login, which needs a readable phone number.
 */
package com.yy.mobile.login.service

import locator.ServiceLocator

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.RouteDoc
import com.alibaba.android.arouter.facade.service.BusinessService
import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.abtest.login.LoginOptABTest
import com.yy.mobile.bizmodel.login.AuthCore
import com.yy.mobile.login.LoginDialogApi
import com.yy.mobile.plugin.ycloud.login.PhoneNumProvider
import com.yy.mobile.util.log.Logger

/**
 * 统一登录弹窗路由跳转
 */

@RouteDoc(desc = "登录弹窗路由跳转",eg = "garvato://Login/dialog",minVer = "7.12.0")
@Route(name = "登录弹窗拦截路由",path = "/Login/dialog")
class LoginDialogService : BusinessService {

    /**
     * Holds the request code from the latest run call; here it is only read back for the log line.
     */
    var requestCode = ""

    override fun init(context: Context?) {

    }

    override fun run(uri: Uri?,context: Context?, bundle: Bundle?) {
        // A null bundle becomes an empty one, so the keys below read as empty strings.
        val newBundle = bundle ?: Bundle()
        Logger.info(TAG, "newBundle:$newBundle")
        // Without a context, or with no registered dialog API, the call does nothing.
        if (context != null){
            var loginDialogApi = ServiceLocator.get(LoginDialogApi::class.java)
            if (loginDialogApi != null){
                requestCode = newBundle.getString("key_of_login_request_code","")
                // These lookups are asserted non-null, so a missing A/B kind or service throws
                // instead of being skipped.
                val isEnabled = Kinds.of(LoginOptABTest::class.java)!!.isEnabled
                val authCore = ServiceLocator.get(AuthCore::class.java)
                var allLoginInfoList = authCore!!.getAllAccounts()
                val phoneNumProvider = ServiceLocator.get(PhoneNumProvider::class.java)
                var isOneKey = !TextUtils.isEmpty(phoneNumProvider!!.getPhoneNum())
                var hasAccount = allLoginInfoList != null && allLoginInfoList.size > 0
                val loginStyle = newBundle.getString("key_of_login_style","")
                var isNeedStyle = isEnabled && TextUtils.isEmpty(loginStyle)
                // Example: flag on, no style, one saved account and a phone number gives
                // DIALOG_ACCOUNT; no accounts and an empty phone number opens the login page
                // instead.
                if (isNeedStyle){
                    //判断登录方式
                    if (hasAccount){
                        newBundle.putString("key_of_login_style", LoginStyle.DIALOG_ACCOUNT.type)
                        // The context must be an Activity, or this cast throws.
                        loginDialogApi.showLoginDialog(context as Activity,newBundle)
                    } else if(!isOneKey){
                        //两者都没有,跳转登录页
                        Kinds.of(LoginOptABTest::class.java)!!.launchLogin(context,newBundle)
                    } else {
                        newBundle.putString("key_of_login_style", LoginStyle.DIALOG_ONEKEY.type)
                        loginDialogApi.showLoginDialog(context as Activity,newBundle)
                    }
                } else {
                    loginDialogApi.showLoginDialog(context as Activity,newBundle)
                }
                // loginStyle here is the value read from the incoming bundle, not the style
                // written above.
                Logger.info(TAG,"showLoginDialog mRequestCode:$requestCode haveAccount:$hasAccount isOneKey:$isOneKey loginStyle:$loginStyle")
            }
        }
    }

    companion object{
        const val TAG = "LoginDialogService"
    }
}
