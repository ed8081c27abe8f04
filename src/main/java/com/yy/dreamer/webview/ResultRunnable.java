/*
 * Evaluates window.unifiedResultToWeb with the task's type and JSON in the fragment's WebView and
 * hands the reply to ResultCallback.
 */
package com.yy.dreamer.webview;

import com.yy.mobile.util.log.Logger;

class ResultRunnable implements Runnable {
    final ClipPathsTask task;
    final String json;

    ResultRunnable(ClipPathsTask task, String json) {
        this.task = task;
        this.json = json;
    }

    @Override
    public void run() {
        if (task.fragment.webView != null) {
            try {
                // Type and JSON go in unquoted, so the page gets a number and an array, e.g.
                // unifiedResultToWeb(3,[]), and page-side errors are caught and logged to the
                // console.
                String script = String.format("javascript:try{window.unifiedResultToWeb(%s,%s);}catch(e){if(console)console.log(e)}",
                        task.type, json);
                Logger.info(WebViewFragment.TAG, "[handlePictureTaker].type=" + task.type + ",len=" + script.length());
                task.fragment.webView.evaluateJavascript(script, new ResultCallback(this));
            } catch (Exception e) {
                Logger.errorWithCause(WebViewFragment.TAG, "handlePictureTaker Exception", e);
            }
        }
    }
}
