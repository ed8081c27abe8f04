/*
 * Holds one process-wide app token in a singleton that the nested holder class creates on the
 * first getInstance call. The token stays null until setAppToken is called.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.common;

public class AppTokenHolder {
    private static class InstanceHolder {
        private static final AppTokenHolder instance = new AppTokenHolder();
    }

    public static AppTokenHolder getInstance() {
        return InstanceHolder.instance;
    }

    private String appToken;

    private AppTokenHolder() {
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
