package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.login.utils.NavigationUtils;

/**
 * The navigation the host serves to the plug-in, through the plug-in's own NavigationUtils routes.
 * The teenager-mode, phone-token and SMS verification pages are the host program's and not in
 * this plug-in, so those calls go nowhere here.
 */
public class DreamerNavigationUtilImpl implements DreamerNavigationUtilApi {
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
}
