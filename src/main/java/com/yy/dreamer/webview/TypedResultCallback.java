/*
 * Logs, under the fragment's tag, the value the WebView returns after evaluating
 * TypedResultRunnable's script, with a message prefix distinct from ResultCallback's.
 */
package com.yy.dreamer.webview;

import android.webkit.ValueCallback;

import com.yy.mobile.util.log.Logger;

class TypedResultCallback implements ValueCallback<String> {
    final TypedResultRunnable runnable;

    TypedResultCallback(TypedResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onReceiveValue(String value) {
        onPictureResult(value);
    }

    public void onPictureResult(String result) {
        Logger.infoFormat(WebViewFragment.TAG, "handlePictureTaker0 result:%s", result);
    }
}
