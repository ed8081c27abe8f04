// Stand-in for the maker's common library (outside code): the app-wide settings the host hands
// in; here the source of the push key, empty until the host sets one.
package com.yy.common.util;

public class CommonConfig {
    private static final CommonConfig INSTANCE = new CommonConfig();
    private volatile String keySource = "";

    public static CommonConfig getInstance() {
        return INSTANCE;
    }

    public String getKeySource() {
        return keySource;
    }
}
