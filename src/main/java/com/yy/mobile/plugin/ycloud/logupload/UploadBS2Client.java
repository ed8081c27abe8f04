package com.yy.mobile.plugin.ycloud.logupload;

import com.yy.mobile.http.HttpClient;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts one file into a BS2 storage bucket with the upload token the log-collect service gave, and
 * answers the file's address there. The HTTP setting "yy.http.base" points it at another server.
 */
public class UploadBS2Client {
    /** The default storage host of a bucket. */
    static final String HOST_FORMAT = "https://%s.bs2ul.live.example/";

    public interface UploadStateListener {
        void onUploadStateResult(UploadResponseResult result);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private volatile Call call;

    /** Blocks until the file is stored; answers its address. */
    protected String put(UploadBS2Info info, String token) throws UploadException {
        String host = info.uploadChunkHost == null || info.uploadChunkHost.isEmpty()
                ? String.format(HOST_FORMAT, info.bucketname) : info.uploadChunkHost;
        String url = (host.endsWith("/") ? host : host + "/") + info.filename;
        File file = new File(info.uploadFilePath);
        Request request = new Request.Builder().url(HttpClient.resolve(url))
                .header("Authorization", token)
                .put(RequestBody.create(file, MediaType.parse(info.contentType)))
                .build();
        call = CLIENT.newCall(request);
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new UploadException(response.code(), "HTTP " + response.code());
            }
            return url;
        } catch (IOException e) {
            throw new UploadException(-6, String.valueOf(e.getMessage()));
        }
    }

    protected void cancel() {
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    static class UploadException extends Exception {
        final int code;

        UploadException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
