package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.yy.mobile.login.utils.NavigationUtils;

import locator.ServiceLocator;
import navigation.ActivityRouter;

/**
 * The navigation the host serves to the plug-in, through the plug-in's own NavigationUtils routes
 * and its ActivityRouter (also as the NavigationUtilApi bridge in CoreApiManager).
 * The teenager-mode, phone-token, SMS verification and bind-phone pages are the host program's and
 * not in this plug-in, so those calls go nowhere here.
 */
public class DreamerNavigationUtilImpl extends NavigationUtilApi implements DreamerNavigationUtilApi {
    @Override
    public void toLogin(Context context, boolean finishCurrent, boolean toMain) {
        NavigationUtils.toLogin(context);
    }

    @Override
    public void toMain(Activity activity, Intent intent) {
        NavigationUtils.openIntent(activity, intent);
    }

    @Override
    public void toTeenagerModePage(Activity activity, boolean open) {
    }

    @Override
    public void toMobilePhoneAuthTokenActivity(Activity activity) {
    }

    @Override
    public void toSMSDownVerificationActivity(Activity activity) {
    }

    @Override
    public void toSMSUpVerificationActivity(Activity activity) {
    }

    @Override
    public void link(Activity activity, String link) {
        NavigationUtils.navigateToUri(activity, Uri.parse(link));
    }

    @Override
    public void toLoginAndMain(Activity activity, Intent loginIntent, boolean clearTop) {
        if (clearTop) {
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        toMain(activity, loginIntent);
    }

    /** Exiting closes the app's screens; onTerminal then ends its process. */
    @Override
    public void toMainExit(Activity activity, boolean exit) {
        if (exit) {
            activity.finishAffinity();
        }
    }

    @Override
    public void onTerminal() {
        Process.killProcess(Process.myPid());
    }

    /** The web page that runs the JS bridge, opened as the plug-in's links open it. */
    @Override
    public void toJSSupportedWebView(Context context, String url) {
        ActivityRouter activityRouter = ServiceLocator.getService(ActivityRouter.class);
        if (activityRouter != null) {
            activityRouter.toJSSupportedWebView(context, url);
        }
    }

    @Override
    public void toBindPhoneNumberNewActivity(Activity activity) {
    }
}
