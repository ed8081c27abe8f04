/*
 * Drives one log package through two steps: a token request answered later in onGetUploadToken,
 * then a blocking PUT on a YYTaskExecutor thread. Progress is kept in the shared uploadInfo (1
 * uploading, 9 done, -6 failed). uploadInfo and the result handler from setUploadManager must both
 * be set before initUploadInfo, since every result and error goes through that handler. quitUpload
 * sets the quit flag, which makes later steps return without reporting, and cancels a PUT that is
 * in flight.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import android.os.Handler;
import android.os.SystemClock;

import app.logupload.LogUploadManager;

import com.garvato.core.logupload.UploadRequestInfo;
import com.yy.mobile.util.FileUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import locator.ServiceLocator;

/**
 * One upload of a log package: it asks the log-collect service for an upload token, puts the
 * package into BS2 storage and hands the result to the state listener on the handler's thread.
 * Failed steps go to the result handler, which retries them or gives up.
 */
public class UploadBS2Request extends UploadBS2Client implements UploadMarker,
        UploadBS2Client.UploadStateListener, UploadResultHandler.UploadErrorCallback {
    private static final String TAG = "UploadBS2Request";
    /**
     * Request codes that tell the result handler which step failed: a token failure comes as
     * REQUEST_TOKEN, a missing file or a PUT failure as REQUEST_UPLOAD.
     */
    static final int REQUEST_TOKEN = 10;
    static final int REQUEST_UPLOAD = 12;

    public UploadBS2Info uploadInfo;
    public UploadRequestInfo requestInfo;
    private UploadResultHandler sender;
    private UploadStateListener stateListener;
    private volatile boolean quit;

    /** Results reach the handler's thread through the result handler set by setUploadManager. */
    public UploadBS2Request(Handler handler) {
    }

    /**
     * The handler is registered as this object's upload and error listener, so its outcomes come
     * back through onUploadStateResult, onError and gettingUploadid.
     */
    public void setUploadManager(UploadResultHandler sender) {
        this.sender = sender;
        sender.setUploadListener(this);
        sender.setErrorListener(this);
    }

    public void setStateListener(UploadStateListener listener) {
        stateListener = listener;
    }

    /** Starts the upload of the package that uploadInfo names. */
    public void initUploadInfo(UploadRequestInfo info, LogUploadRequest owner) {
        requestInfo = info;
        if (quit) {
            return;
        }
        // A missing package fails at once with code -5, without asking for a token.
        if (!FileUtils.isFileExists(uploadInfo.uploadFilePath)) {
            onError(REQUEST_UPLOAD, -5, UploadErrorMessages.INSTANCE.getErrorMessage(-5), uploadInfo.isFeedBack);
            return;
        }
        uploadInfo.uploadState = 1;
        // An empty content type falls back to zip, so that put always has a media type to send.
        if (uploadInfo.contentType == null || uploadInfo.contentType.isEmpty()) {
            uploadInfo.contentType = "application/zip";
        }
        requestToken();
    }

    private void requestToken() {
        ServiceLocator.getService(LogUploadManager.class)
                .doPGetMobLogCollectTokenReq(uploadInfo.filename, requestInfo.isFromHdid);
    }

    /** The log-collect service's answer to the token request. */
    public void onGetUploadToken(final String token, int errorCode) {
        Logger.info(TAG, "onGetUploadToken code=" + errorCode + " quit=" + quit);
        if (quit) {
            return;
        }
        // A zero code with an empty token still counts as a failure and is reported as -9; the
        // retry action is requestToken, so a retry asks for a new token.
        if (errorCode != 0 || token == null || token.isEmpty()) {
            sender.errorHandleStrategy(REQUEST_TOKEN, errorCode == 0 ? -9 : errorCode,
                    UploadErrorMessages.INSTANCE.getErrorMessage(-9), uploadInfo.isFeedBack, "getToken", this::requestToken);
            return;
        }
        // The PUT blocks, so it runs away from the thread that delivered the token.
        YYTaskExecutor.execute(() -> upload(token));
    }

    private void upload(final String token) {
        long start = SystemClock.elapsedRealtime();
        // uploadTimes counts every attempt, retries included, and uploadCost adds up the time of
        // each attempt whether it succeeds or fails; for example, attempts of 300 ms and 500 ms
        // give 800.
        uploadInfo.uploadTimes++;
        try {
            String url = put(uploadInfo, token);
            uploadInfo.uploadCost += SystemClock.elapsedRealtime() - start;
            // A quit during the PUT still records its cost but sends no result.
            if (quit) {
                return;
            }
            uploadInfo.uploadState = 9;
            UploadResponseResult result = new UploadResponseResult(REQUEST_UPLOAD, true, url,
                    UploadErrorMessages.INSTANCE.getErrorMessage(0), uploadInfo.uploadSessionid);
            result.uploadBS2Info = uploadInfo;
            result.requestInfo = requestInfo;
            sender.handleUploadResult(result);
        } catch (UploadException e) {
            uploadInfo.uploadCost += SystemClock.elapsedRealtime() - start;
            Logger.warn(TAG, "upload failed: " + e.getMessage());
            if (!quit) {
                // A retry repeats the PUT with the same token; only gettingUploadid fetches a
                // fresh one.
                sender.errorHandleStrategy(REQUEST_UPLOAD, e.code, e.getMessage(), uploadInfo.isFeedBack,
                        "upload", () -> upload(token));
            }
        }
    }

    public void quitUpload() {
        quit = true;
        cancel();
    }

    @Override
    public void onError(int requestCode, int code, String msg, boolean showedBefore) {
        uploadInfo.uploadState = -6;
        UploadResponseResult result = new UploadResponseResult(requestCode, code, msg, false);
        result.sessionid = uploadInfo.uploadSessionid;
        result.uploadBS2Info = uploadInfo;
        result.requestInfo = requestInfo;
        sender.handleUploadResult(result);
    }

    /** The storage refused this upload: start over with a fresh token. */
    @Override
    public void gettingUploadid() {
        // Clearing the counts gives the steps that use the fresh token their full number of
        // retries again.
        sender.getRetryCounts().clear();
        requestToken();
    }

    @Override
    public void onUploadStateResult(UploadResponseResult result) {
        // With no state listener set, results are dropped here.
        if (stateListener != null) {
            stateListener.onUploadStateResult(result);
        }
    }
}
