/*
 * Wraps the typed task's code and JSON in a result envelope, evaluates window.unifiedResultToWeb
 * with it in the fragment's WebView, and passes the reply to TypedResultCallback.
 */
package com.yy.dreamer.webview;

import com.yy.mobile.util.log.Logger;

class TypedResultRunnable implements Runnable {
    final ClipPathsTypedTask task;
    final int code;
    final String json;

    TypedResultRunnable(ClipPathsTypedTask task, int code, String json) {
        this.task = task;
        this.code = code;
        this.json = json;
    }

    @Override
    public void run() {
        if (task.fragment.webView != null) {
            try {
                // Both arguments are quoted strings, so type 3, code 2 and data [] give
                // unifiedResultToWeb('3','{"code":2,"message":"","data":[]}') with an empty
                // message.
                String script = String.format("javascript:try{window.unifiedResultToWeb('%s','{\"code\":%s,\"message\":\"%s\",\"data\":%s}');}catch(e){if(console)console.log(e)}",
                        task.type, code, "", json);
                Logger.info(WebViewFragment.TAG, "[handlePictureTaker].type=" + task.type + ",len=" + script.length());
                task.fragment.webView.evaluateJavascript(script, new TypedResultCallback(this));
            } catch (Exception e) {
                Logger.errorWithCause(WebViewFragment.TAG, "handlePictureTaker Exception", e);
            }
        }
    }
}
