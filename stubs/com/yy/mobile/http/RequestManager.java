/* Stand-in for the maker's HTTP library (outside code), handing on to OkHttp: multipart uploads.
 * Requests run on a worker thread and answer there; the setting "yy.http.base" points them at
 * another server, as for HttpClient. */
package com.yy.mobile.http;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService worker = Executors.newCachedThreadPool();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /** Posts the parts as a multipart form and answers the body text. The last flag of the maker's API changes nothing here. */
    public void uploadFile(String url, RequestParam param, ResponseListener<String> success, ErrorListener error,
                           ProgressListener progress, boolean flag) {
        // This stub never calls the progress listener for either upload method, so no progress is
        // ever reported, whereas the library passes upload progress to it.
        upload(url, param, success, error);
    }

    public void uploadBytes(String url, RequestParam param, ResponseListener<String> success, ErrorListener error,
                            ProgressListener progress) {
        upload(url, param, success, error);
    }

    private void upload(final String url, final RequestParam param, ResponseListener<String> success0,
                        ErrorListener error0) {
        HttpRequest intercepted = HttpClient.intercept(url, success0, error0);
        if (intercepted == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        final ResponseListener<String> success = intercepted.getSuccessListener();
        final ErrorListener error = intercepted.getErrorListener();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> part : param.getStringParams().entrySet()) {
                    body.addFormDataPart(part.getKey(), String.valueOf(part.getValue()));
                }
                for (Map.Entry<String, Object> part : param.getFileParams().entrySet()) {
                    Object value = part.getValue();
                    if (value instanceof RequestParam.FileParam) {
                        RequestParam.FileParam file = (RequestParam.FileParam) value;
                        body.addFormDataPart(part.getKey(), file.fileName,
                                RequestBody.create(file.file, MediaType.parse(file.contentType)));
                    } else {
                        RequestParam.ByteParam bytes = (RequestParam.ByteParam) value;
                        body.addFormDataPart(part.getKey(), bytes.fileName,
                                RequestBody.create(bytes.bytes, MediaType.parse(bytes.contentType)));
                    }
                }
                Request request = new Request.Builder().url(HttpClient.resolve(url)).post(body.build()).build();
                String text;
                try (Response response = client.newCall(request).execute()) {
                    ResponseBody responseBody = response.body();
                    byte[] data = responseBody == null ? new byte[0] : responseBody.bytes();
                    if (!response.isSuccessful()) {
                        RequestError failure = new RequestError("HTTP " + response.code() + " for " + url, null);
                        failure.responseData = new ResponseData(response.code(), data);
                        if (error != null) {
                            error.onErrorResponse(failure);
                        }
                        return;
                    }
                    text = new String(data, "UTF-8");
                } catch (IOException | RuntimeException e) {
                    if (error != null) {
                        String message = "upload failed: " + url;
                        error.onErrorResponse(e instanceof java.net.SocketTimeoutException ? new TimeoutError(message, e)
                                : e instanceof java.net.ConnectException || e instanceof java.net.UnknownHostException
                                ? new com.yy.mobile.http.error.NoConnectionError(message, e) : new RequestError(message, e));
                    }
                    return;
                }
                if (success != null) {
                    success.onResponse(text);
                }
            }
        });
    }
}
