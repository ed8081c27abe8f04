// Stand-in for the immersion (status bar) library (outside code): the pages the config lets draw
// under the status bar, as the JSON text it gives.
package com.yy.immersion;

public final class ImmersionWhiteListHelper {
    private static volatile String whiteList;

    private ImmersionWhiteListHelper() {
    }

    public static void setWhiteList(String json) {
        whiteList = json;
    }

    public static String getWhiteList() {
        return whiteList;
    }
}
