/*
 * Declares the page moves a caller can ask of the host: the login, main, teenager-mode,
 * phone-token and SMS verification pages, and opening a link; DreamerNavigationUtilImpl implements
 * it.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The host's page navigation, served through ServiceLocator; callers check it for null.
 */
public interface DreamerNavigationUtilApi {
    /**
     * The implementation shown opens the login route only and takes no account of finishCurrent or
     * toMain.
     */
    void toLogin(Context context, boolean finishCurrent, boolean toMain);

    void toMain(Activity activity, Intent intent);

    void toTeenagerModePage(Activity activity, boolean open);

    void toMobilePhoneAuthTokenActivity(Activity activity);

    void toSMSDownVerificationActivity(Activity activity);

    void toSMSUpVerificationActivity(Activity activity);

    void link(Activity activity, String link);
}
