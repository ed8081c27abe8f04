// Stand-in for the maker's HTTP SDK (outside code, com.yy.common.http.HttpFactory): Retrofit
// services for a given base URL, built by ApiProvider.
package com.yy.common.http;

public class HttpFactory {
    private final String baseUrl;

    private HttpFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static HttpFactory instance() {
        return new HttpFactory(ApiProvider.baseUrl);
    }

    public HttpFactory baseUrl(String url) {
        return new HttpFactory(url);
    }

    public <T> T create(Class<T> service) {
        return ApiProvider.instance().create(baseUrl, service);
    }
}
