package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Navigation bridge the host registers in CoreApiManager; callers check it for null.
 */
public abstract class NavigationUtilApi extends BaseApi {
    public abstract void toLoginAndMain(Activity activity, Intent loginIntent, boolean clearTop);

    public abstract void toMainExit(Activity activity, boolean exit);

    public abstract void onTerminal();

    public abstract void toJSSupportedWebView(Context context, String url);

    public abstract void toBindPhoneNumberNewActivity(Activity activity);
}
