/*
 * Gathers static navigation helpers: route-path jumps through ARouter, intent launches delegated
 * to IntentLauncher, the login and settings pages, a web page for binding a phone, and a moment
 * share that first waits for its plugin to load. None of them keeps state. Each acts right away
 * except shareMoment, whose navigation runs from the plugin loader's ready callback.
 */
package com.yy.mobile.login.utils;

import hostinfo.AppIdProvider;
import config.IntentLauncher;
import locator.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.manager.Plugin;
import com.yy.mobile.plugin.manager.loading.PluginLoadingDialog;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.garvato.core.ServerUrlConfig;
import com.garvato.core.moment.MomentInfo;

public class NavigationUtils {
    private static final String TAG = "NavigationUtils";

    public static void openIntent(Context context, Intent intent) {
        // The intent helpers all go through IntentLauncher; openIntentCompat and
        // openIntentForResult use its compat and for-result variants.
        IntentLauncher.launch(context, intent);
    }

    public static void navigateToUri(Activity context, Uri uri) {
        ARouter.getInstance().build(uri).navigation(context);
    }

    public static void navigateToUriWithArgs(Activity context, Uri uri, Object json) {
        ARouter.getInstance().build(uri).navigation(context);
    }

    public static void navigateToPath(Activity context, String path){
        ARouter.getInstance().build(path).navigation(context);
    }

    public static void navigateToPathWithArgs(Activity context, String path, Object json){
        ARouter.getInstance().build(path).navigation(context);
    }

    public static void openIntentCompat(Context context, Intent intent) {
        IntentLauncher.launchCompat(context, intent);
    }

    public static void openIntentForResult(Context context, Intent intent, int requestCode) {
        IntentLauncher.launchForResult(context, intent, requestCode);
    }

    public static void openBindPhoneWeb(Activity context, String title){
        // The web page is built and opened only when toModBindPhone() returns false, and the
        // IPassLogin service must be registered because its result is used directly. The OTP and
        // device data are read from LoginService at call time.
        if (!ServiceLocator.get(IPassLogin.class).toModBindPhone()) {
            // e.g.
            // indexV2Url?appid=A&action=1&ticket=T&ticketType=2&yyuid=U&deviceData=D&extraData=title,
            // with values appended as is, except title, which is URL-encoded.
            StringBuffer realUrl = new StringBuffer(ServerUrlConfig.indexV2Url)
                    .append("?")
                    .append("appid=" + AppIdProvider.getAppId())
                    .append("&action=1")
                    .append("&ticket=" + LoginService.Provider.get().getOTP(AppIdProvider.getAppId()))
                    .append("&ticketType=2")
                    .append("&yyuid=" + LoginUtil.getCurrentUserId())
                    .append("&deviceData=" + LoginService.Provider.get().getDeviceData())
                    .append("&extraData=" + Uri.encode(title));
            // If the NavigationUtilApi bridge is absent, the URL is built but nothing opens.
            if(CoreApiManager.getInstance().getApi(NavigationUtilApi.class) != null) {
                CoreApiManager.getInstance().getApi(NavigationUtilApi.class)
                        .toJSSupportedWebView(context, realUrl.toString());
            }
        }


    }



    public static void toLogin(Context context) {
        // The warning is written only when the logger is not in debug mode.
        if (!Logger.isDebug())
            Logger.warn("login", "toLogin, act = " + context);


        ARouter.getInstance().build("/Login/Main").navigation(context); //跳转到登录注册activity
    }

    public static void toLoginForResult(Context context, int requestCode) {
        if (!Logger.isDebug())
            Logger.warn("login", "toLogin, act = " + context);


        // context must be an Activity here, or the cast throws ClassCastException.
        ARouter.getInstance().build("/Login/Main").navigation((Activity) context, requestCode); //跳转到登录注册activity
    }

    public static void toLoginSimple(Context context, boolean noShake, boolean animation) {
        toLogin(context);
    }

    public static void toSettings(Context context) {
        ARouter.getInstance().build("/PersonalCenter/Setting").navigation(context);
    }


    public static void shareMoment(final Context context, final MomentInfo momentInfo) {
        // Shows a plugin-loading dialog for the Moment plugin. Once the plugin is ready it opens
        // the share page with momentInfo under the "moment_info" key, so MomentInfo must be
        // Serializable.
        PluginLoadingDialog.Builder
                .with(context)
                .plugin(Plugin.Moment)
                .onReady(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/Moment/Share").withSerializable("moment_info", momentInfo)
                                .navigation(context);
                    }
                });
    }
}
