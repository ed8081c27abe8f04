// Stand-in for the maker's HTTP SDK (outside code, com.yy.common.http.ApiProvider): Retrofit
// services over OkHttp, answering with RxJava and Gson. Calls without a host go to the base URL
// setting, which points at this machine.
package com.yy.common.http;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class ApiProvider {
    private static final ApiProvider INSTANCE = new ApiProvider();

    /** The same provider, for callers that read it as a field. */
    public static final ApiProvider instance = INSTANCE;

    /** Where calls without a host of their own go. */
    public static String baseUrl = System.getProperty("api.base.url", "http://127.0.0.1/");

    private final OkHttpClient client = new OkHttpClient();

    public static ApiProvider getInstance() {
        return INSTANCE;
    }

    public static ApiProvider instance() {
        return INSTANCE;
    }

    public static ApiProvider provide() {
        return INSTANCE;
    }

    public <T> T getApi(Class<T> service) {
        return create(service);
    }

    public <T> T getApi(String host, Class<T> service) {
        return create(host, service);
    }

    public <T> T create(Class<T> service) {
        return create(baseUrl, service);
    }

    public <T> T create(String host, Class<T> service) {
        return new Retrofit.Builder().baseUrl(host.endsWith("/") ? host : host + "/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(service);
    }

    /** Fetches any file by its full URL. */
    public interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}
