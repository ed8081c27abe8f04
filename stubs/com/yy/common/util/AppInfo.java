// Stand-in for the maker's host SDK (outside code, com.yy.common.util.AppInfo): the app's context
// and build facts, read from the running application through AppContextProvider.
package com.yy.common.util;

import android.content.Context;

public class AppInfo {
    public static final AppInfo instance = new AppInfo();

    public static AppInfo getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppContextProvider.getInstance().getContext();
    }

    public boolean isDebuggable() {
        return AppContextProvider.getInstance().isDebuggable();
    }

    public boolean isDebugMode() {
        return isDebuggable();
    }

    public boolean isTestEnv() {
        return AppContextProvider.getInstance().isTestEnvironment();
    }

    public String getAppFrom() {
        return AppContextProvider.getInstance().getAppFrom();
    }
}
