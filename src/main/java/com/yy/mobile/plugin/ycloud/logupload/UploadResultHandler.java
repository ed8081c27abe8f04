/*
 * Decides, for a failed upload step, whether to retry after 6 seconds or escalate to the error
 * callback. Retries are counted per methodName in a map that is never cleared here, so the count
 * keeps growing across calls with the same name. Results are posted to the app Handler and
 * delivered to uploadListener, which must also implement UploadBS2Client.UploadStateListener.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import android.os.Handler;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.RxSchedulers;
import com.yy.mobile.util.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UploadResultHandler implements UploadErrorHandler {

    public static final int MAX_RETRY_TIMES = 5;

    private static final String TAG = "UploadResultHandle";
    private static final int RETRY_DELAY_MS = 6000;

    private Handler handler;
    private UploadMarker uploadListener;
    private UploadErrorCallback errorListener;

    /**
     * Retry count per method name; getRetryCounts returns this same map object, not a copy.
     */
    private Map<String, Integer> retryCounts = new HashMap<>();

    public Map<String, Integer> getRetryCounts() {
        return retryCounts;
    }

    public void setUploadListener(UploadMarker uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setErrorListener(UploadErrorCallback errorListener) {
        this.errorListener = errorListener;
    }

    public interface UploadErrorCallback {

        void onError(int requestCode, int code, String msg, boolean showedBefore);

        void gettingUploadid();
    }

    public UploadResultHandler(Handler appHandler) {
        this.handler = appHandler;
    }

    @Override
    public void errorHandleStrategy(
        final int requestCode,
        final int errorCode,
        final String message,
        final boolean isFeedBack,
        final String methodName,
        final Runnable retry
    ) {
        // A method name that has no entry starts at 0 retries.
        int reTryTimes = retryCounts.get(methodName) == null ? 0 : retryCounts.get(methodName);
        Logger.infoFormat(
                TAG,
                "reTryTimes:%s requestCode:%s message:%s methodName:%s  errorCode:%s",
                reTryTimes,
                requestCode,
                message,
                methodName,
                errorCode
        );
        if (reTryTimes < MAX_RETRY_TIMES) {
            // From the third attempt on, request code 12 with error 400 or 507 asks for a new
            // upload id instead of retrying, and the count is not increased.
            if (reTryTimes > 1 && requestCode == 12 && (errorCode == 400 || errorCode == 507)) {

                errorListener.gettingUploadid();
            } else {
                // Example: the first failure goes from 0 to 1 and is retried after 6000 ms. The
                // fifth failure stores 5, and a sixth failure skips the retry and escalates.
                reTryTimes++;
                retryCounts.put(methodName, reTryTimes);
                RxSchedulers.computation.scheduleDirect(retry, RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
        } else {
            // Once retries are used up, having no network overrides the original code with -12.
            // Otherwise, 12 with 400 or 507, or 10 with 400, asks for a new upload id.
            if (!NetworkInfoUtil.isNetworkAvailable(AppContextProvider.getInstance().getContext())) {
                errorListener.onError(requestCode, -12, message, isFeedBack);
            } else if (requestCode == 12 && (errorCode == 400 || errorCode == 507)) {
                errorListener.gettingUploadid();
            } else if (requestCode == 10 && errorCode == 400) {
                errorListener.gettingUploadid();
            } else {
                errorListener.onError(requestCode, errorCode, message, isFeedBack);
            }
        }
    }

    @Override
    public void handleUploadResult(final UploadResponseResult result) {
        // Results are dropped when no upload listener is set. Otherwise the cast runs on the
        // handler's thread, and a listener that is not an UploadStateListener throws
        // ClassCastException there.
        if (uploadListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ((UploadBS2Client.UploadStateListener) uploadListener).onUploadStateResult(result);
                }
            });
        }
    }
}
