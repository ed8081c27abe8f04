package com.yy.common.javascript.apiModule;

import android.webkit.WebView;

/**
 * A named group of methods that page script reaches through JavaScriptInterface.invoke(module,
 * method, param, callback). The returned string is the synchronous answer; asynchronous answers
 * go through the ApiCallback, which sends them back to the page.
 */
public interface IApiModule {

    String moduleName();

    String invoke(String method, String param, ApiCallback callback, WebView webView);

    void release();

    /** Sends one answer back to the page script that made the call. */
    interface ApiCallback {
        void invokeCallback(String result);
    }

    /** One method of a module. */
    interface IApiMethod {
        String invoke(String param, ApiCallback callback);
    }

    /** A method that also needs the calling WebView. */
    interface ViewApiModule extends IApiMethod {
        String invoke(WebView webView, String param, ApiCallback callback);
    }
}
