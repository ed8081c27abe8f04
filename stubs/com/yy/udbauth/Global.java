// Stand-in for the UDB sign-in SDK (outside code): the app id the SDK was set up with.
package com.yy.udbauth;

public final class Global {
    private static volatile String appId = "";

    private Global() {
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id == null ? "" : id;
    }
}
