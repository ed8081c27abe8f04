// Stand-in for the maker's host SDK (outside code, com.yy.common.util.FeatureSwitch): hands out the
// application context.
package com.yy.common.util;

import android.content.Context;

public class FeatureSwitch {
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextProvider.getInstance().getContext();
    }

    public Context getAppContext() {
        return getContext();
    }
}
