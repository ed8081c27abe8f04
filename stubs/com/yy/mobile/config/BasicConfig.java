// Stand-in for the maker's host SDK (outside code, com.yy.mobile.config.BasicConfig): the app's
// context and debug flag, read from the running application through AppContextProvider.
package com.yy.mobile.config;

import android.content.Context;

import com.yy.common.util.AppContextProvider;

public class BasicConfig {
    private static final BasicConfig INSTANCE = new BasicConfig();

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return AppContextProvider.getInstance().getContext();
    }

    /** The context whose SharedPreferences the SDKs keep their settings in. */
    public Context getSPContextWrapper() {
        return getAppContext();
    }

    public boolean isDebuggable() {
        return AppContextProvider.getInstance().isDebuggable();
    }
}
