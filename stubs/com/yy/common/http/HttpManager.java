// Stand-in for the maker's HTTP SDK (com.yy.common.http.HttpManager): the app's one OkHttp client.
package com.yy.common.http;

import okhttp3.OkHttpClient;

public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
