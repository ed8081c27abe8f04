/*
 * Lazily created singleton with a synchronized getInstance; the SDK Client is a static field made
 * at class load, so every caller gets the same Client.
 */
package com.yy.mobile.sdkwrapper;

import sdk.Client;

/**
 * SDK 调用包装，持有 SDK 客户端实例。
 */
public class SdkWrapper {

    private static SdkWrapper instance;

    private static Client client = new Client();

    private SdkWrapper() {

    }

    public synchronized static SdkWrapper getInstance() {
        if (instance == null) {
            instance = new SdkWrapper();
        }
        return instance;
    }

    public Client getClient() {
        return client;
    }
}
