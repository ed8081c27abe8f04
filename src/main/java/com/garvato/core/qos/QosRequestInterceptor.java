/*
 * Hooks QoS timing into HTTP requests. For sampled devices, onIntercept replaces a request's
 * success and error listeners with one wrapper. The wrapper records the start time, calls the
 * original listener, and then posts the elapsed time and any error to QosManager.addHttpEvent.
 * onIntercept returns true in every case, so no request is blocked here.
 */
package com.garvato.core.qos;

import android.text.TextUtils;

import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.HttpRequest;
import com.yy.mobile.http.RequestInterceptor;
import com.yy.mobile.http.ErrorListener;
import com.yy.mobile.http.ResponseListener;

public class QosRequestInterceptor implements RequestInterceptor {
    private static String TAG = "QosRequestIntercepter";

    /**
     * 是否是 http/https URL
     */
    private static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lowerUrl = url.toLowerCase();
        return lowerUrl.startsWith("https:") || lowerUrl.startsWith("http:");
    }

    @Override
    public boolean onIntercept(HttpRequest request) {
        String url = request.getUrl();
        // Calling hit also creates the manager and the sampling decision on first use.
        if (QosManager.getInstance().hit()) {
            // QOS 是否命中 ， http url 开头
            if (isHttpUrl(url)) {
                //拦截URL
                ResponseListener oldRp = request.getSuccessListener();
                ErrorListener oldErr = request.getErrorListener();
                QosListenerWrapper wrapper = new QosListenerWrapper(oldRp, oldErr, url);
                // The same wrapper serves both roles, so one start time covers either outcome.
                request.setSuccessListener(wrapper);
                request.setErrorListener(wrapper);
            }
        }

        return true;
    }

    private static class QosListenerWrapper implements ResponseListener, ErrorListener {
        private ResponseListener successListener;
        private ErrorListener errorListener;
        private String url;
        private long startTime;

        QosListenerWrapper(ResponseListener rpl, ErrorListener eel, String url) {
            this.successListener = rpl;
            this.errorListener = eel;
            this.url = url;
            // Timing starts when the request is intercepted, so cost includes any wait before
            // sending.
            this.startTime = System.currentTimeMillis();
        }

        @Override
        public void onErrorResponse(RequestError error) {
            long cost = System.currentTimeMillis() - startTime;
            if (errorListener != null) {
                // The original listener runs first; the QoS event is posted after it returns.
                errorListener.onErrorResponse(error);
            }
            // HTTP   事件
            QosManager.getInstance().addHttpEvent(url, cost, error);
        }

        @Override
        public void onResponse(Object response) {
            long cost = System.currentTimeMillis() - startTime;
            if (successListener != null) {
                successListener.onResponse(response);
            }
            // SUCCESS
            QosManager.getInstance().addHttpEvent(url, cost, null);
        }
    }
}
