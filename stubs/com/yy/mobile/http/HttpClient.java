/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp. Requests run on a
 * worker thread and answer there. The setting "yy.http.base" (a system property such as
 * http://127.0.0.1:8080) points every request's scheme, host and port at that server. */
package com.yy.mobile.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import download.DownloadStatisticListener;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService worker = Executors.newCachedThreadPool();
    private volatile DownloadStatisticListener downloadStatisticListener;

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    private final List<RequestInterceptor> interceptors = new CopyOnWriteArrayList<>();

    /** Each request is shown to the interceptors, in the order added, before it is sent. */
    public void addInterceptor(RequestInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    /** The request with the listeners the interceptors left it, or null when one stopped it. */
    static HttpRequest intercept(String url, ResponseListener success, ErrorListener error) {
        HttpRequest request = new HttpRequest(url, success, error);
        for (RequestInterceptor interceptor : INSTANCE.interceptors) {
            if (!interceptor.onIntercept(request)) {
                return null;
            }
        }
        return request;
    }

    /** Hears of each download when it ends: its URL, time taken and "0" or what failed. */
    public void setDownloadStatisticListener(DownloadStatisticListener listener) {
        downloadStatisticListener = listener;
    }

    private void reportDownload(String url, long start, String eCode) {
        DownloadStatisticListener listener = downloadStatisticListener;
        if (listener != null) {
            listener.onDownloadStatistic(url, System.currentTimeMillis() - start, eCode);
        }
    }

    public static HttpUrl resolve(String url) {
        HttpUrl target = HttpUrl.get(url);
        String base = System.getProperty("yy.http.base");
        if (base == null || base.isEmpty()) {
            return target;
        }
        HttpUrl server = HttpUrl.get(base);
        return target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /**
     * Fetches the URL with the parameters added to its query and answers the body text on the main
     * thread. The last flag of the maker's API changes nothing here.
     */
    /** A GET, as get() without its flag. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void request(String url, HttpParams params, ResponseListener success, ErrorListener error) {
        get(url, params, success, error, false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void request(String url, HttpParams params, ResponseListener success, ErrorListener error, boolean flag) {
        get(url, params, success, error, flag);
    }

    public void get(final String url, final HttpParams params, final ResponseListener<String> success,
                    final ErrorListener error, boolean flag) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        worker.execute(new Runnable() {
            @Override
            public void run() {
                HttpUrl.Builder target = resolve(url).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> param : params.getUrlParams().entrySet()) {
                        target.addQueryParameter(param.getKey(), param.getValue());
                    }
                }
                Request.Builder request = new Request.Builder().url(target.build());
                if (params != null && params.getCacheController() != null && !params.getCacheController().shouldCache()) {
                    request.header("Cache-Control", "no-cache");
                }
                try (Response response = client.newCall(request.build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    final String text = body.string();
                    main.post(() -> success.onResponse(text));
                } catch (IOException | RuntimeException e) {
                    if (error != null) {
                        main.post(() -> error.onErrorResponse(new RequestError("get failed: " + url, e)));
                    }
                }
            }
        });
    }

    /** Posts the parameters as a form and answers the body text on the main thread. The flag changes nothing here. */
    public void post(String url, HttpParams params, ResponseListener<String> success, ErrorListener error, boolean flag) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.getUrlParams().entrySet()) {
            try {
                form.append(form.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(java.net.URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        HttpPostRequest request = new HttpPostRequest(url, null, success, error);
        request.setStringBody(form.toString());
        submitRequest(request);
    }

    /**
     * Posts the parameters as a form; the answer is the server's JSON as a BaseNetData whose data
     * is read as the given type.
     */
    public <T> io.reactivex.Observable<BaseNetData> post(String url, HttpParams params, Class<T> type) {
        return io.reactivex.Observable.create(emitter -> post(url, params, text -> {
            com.google.gson.JsonObject json = BaseNetDataUtil.getGson().fromJson(text, com.google.gson.JsonObject.class);
            BaseNetData data = new BaseNetData();
            data.code = json.has("code") ? json.get("code").getAsInt() : 0;
            data.message = json.has("message") && !json.get("message").isJsonNull() ? json.get("message").getAsString() : "";
            if (json.has("data") && !json.get("data").isJsonNull()) {
                data.data = type == String.class && json.get("data").isJsonPrimitive()
                        ? json.get("data").getAsString() : BaseNetDataUtil.getGson().fromJson(json.get("data"), type);
            }
            emitter.onNext(data);
            emitter.onComplete();
        }, error -> emitter.tryOnError(error), true));
    }

    /** Sends the POST with its parameters in the query and answers the body text on the main thread. */
    @SuppressWarnings("unchecked")
    public void submitRequest(final HttpPostRequest post) {
        final HttpRequest request = intercept(post.getUrl(), post.getSuccessListener(), post.getErrorListener());
        if (request == null) {
            return;
        }
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        worker.execute(() -> {
            HttpUrl.Builder target = resolve(post.getUrl()).newBuilder();
            if (post.getParams() != null) {
                for (Map.Entry<String, String> param : post.getParams().getUrlParams().entrySet()) {
                    target.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            okhttp3.RequestBody body = okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse(post.getContentType()), post.getStringBody());
            try (Response response = client.newCall(new Request.Builder().url(target.build()).post(body).build()).execute()) {
                ResponseBody answer = response.body();
                if (!response.isSuccessful() || answer == null) {
                    throw new IOException("HTTP " + response.code() + " for " + post.getUrl());
                }
                final String text = answer.string();
                if (request.getSuccessListener() != null) {
                    main.post(() -> request.getSuccessListener().onResponse(text));
                }
            } catch (IOException | RuntimeException e) {
                if (request.getErrorListener() != null) {
                    main.post(() -> request.getErrorListener().onErrorResponse(new RequestError("post failed: " + post.getUrl(), e)));
                }
            }
        });
    }

    /**
     * Saves the file the URL names into the folder dest and answers its path. The four flags of
     * the maker's API (cache and retry choices) change nothing here.
     */
    public void download(final String url, final String dest, boolean f1, boolean f2, boolean f3, boolean f4,
                         ResponseListener<String> success0, ErrorListener error0,
                         final ProgressListener progress, Map<String, String> headers, Object tag) {
        HttpRequest intercepted = intercept(url, success0, error0);
        if (intercepted == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        final ResponseListener<String> success = intercepted.getSuccessListener();
        final ErrorListener error = intercepted.getErrorListener();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                HttpUrl target = HttpUrl.get(url);
                File file = new File(dest, target.pathSegments().get(target.pathSize() - 1));
                Request.Builder request = new Request.Builder().url(resolve(url));
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                }
                try (Response response = client.newCall(request.build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (progress != null) {
                                progress.onProgress(new ProgressInfo(done, total));
                            }
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    file.delete();
                    reportDownload(url, start, String.valueOf(e.getMessage()));
                    if (error != null) {
                        error.onErrorResponse(new RequestError("download failed: " + url, e));
                    }
                    return;
                }
                reportDownload(url, start, "0");
                if (success != null) {
                    success.onResponse(file.getAbsolutePath());
                }
            }
        });
    }
}
