// Stand-in for the maker's push SDK (outside code, a service that is not rebuilt): it only keeps
// the key it is started with.
package com.bratevik.misc;

public class YYPushHelper {
    private static final YYPushHelper INSTANCE = new YYPushHelper();
    private volatile byte[] key;

    public static YYPushHelper getInstance() {
        return INSTANCE;
    }

    public void init(byte[] key) {
        this.key = key;
    }
}
