/*
 * Receives the value the WebView reports after evaluating ResultRunnable's unifiedResultToWeb
 * script and logs it under the fragment's tag.
 */
package com.yy.dreamer.webview;

import android.webkit.ValueCallback;

import com.yy.mobile.util.log.Logger;

class ResultCallback implements ValueCallback<String> {
    final ResultRunnable runnable;

    ResultCallback(ResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onReceiveValue(String value) {
        onPictureResult(value);
    }

    public void onPictureResult(String result) {
        Logger.infoFormat(WebViewFragment.TAG, "handlePictureTaker result:%s", result);
    }
}
