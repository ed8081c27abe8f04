/*
 * Router service for the login-page path: it logs the incoming bundle and passes the uri, context
 * and bundle unchanged to the LoginThirdPartyListener service, which does the actual work; init
 * needs no setup.
 */
package com.yy.mobile.login.service

import loginapi.LoginThirdPartyListener

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.RouteDoc
import com.alibaba.android.arouter.facade.service.BusinessService
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase

/**
 * 登录页拦截路由跳转
 */

@RouteDoc(desc = "登录页拦截路由跳转",eg = "garvato://Login/Main",minVer = "7.49.10")
@Route(name = "登录页拦截路由",path = "/Login/Main")
class LoginPageOptService : BusinessService {

    override fun init(context: Context?) {

    }

    override fun run(uri: Uri?, context: Context?, bundle: Bundle?) {
        Logger.info(TAG, "newBundle:$bundle")
        // No null checks happen here; the listener receives the raw nullable arguments.
        CoreManagerBase.getService(LoginThirdPartyListener::class.java).runLoginPageOptService(uri, context, bundle)
    }

    companion object{
        const val TAG = "LoginPageOptService"
    }
}
