package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

/**
 * The main app's bridge API: the activity the user sees now.
 */
public abstract class IBearMainApi extends BaseApi {
    public abstract Activity getCurrentVisibleActivity();
}
