/*
 * Forwards two broadcast actions to a web view as javascript: URLs. Both actions need
 * "functionName" and "data" extras; other actions, and intents missing either extra, are ignored.
 * h5protocol calls the named function with data as a quoted string, but only if the page defines
 * it; otherwise the page logs to its console. jsipc passes data unquoted and, for its two known
 * function names, decides by comparing the web view's current URL with an extra. The web view is
 * held weakly, so broadcasts are dropped once it is collected or release() clears the reference.
 */
package com.yy.dreamer.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.yy.mobile.util.log.LogUtil
import java.lang.ref.WeakReference

/**
 * h5通信广播消息
 */
class WebBroadcastReceiver(webview: WeakReference<SafeWebView>?) :
    BroadcastReceiver() {

    companion object {
        const val TAG = "WebBroadcastReceiver"
    }

    /**
     * Nullable so release can detach it; every use goes through ?.get()?.
     */
    private var webViewRef: WeakReference<SafeWebView>? = null

    init {
        webViewRef = webview
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action?:""
        if(action == "com.yy.dreamer.h5protocol"){
            val func = intent?.getStringExtra("functionName")
            val data = intent?.getStringExtra("data")
            if(func != null && data != null){
                LogUtil.debugFormat("SafeWebView", "onReceive func=%s length=%s,",func,data.length)
                // The script is written over several lines; removing the newlines and trimming
                // turns it into one javascript: URL. The single quotes make the page receive data
                // as a string.
                webViewRef?.get()?.loadUrl("javascript:if (typeof $func === 'function') {\n                                $func('$data');\n                             } else { \n                                 console.log('$func method not found:' + window.location);\n                             }".replace("\n","").trim())
            }
        }else if (action == "com.yy.dreamer.jsipc") {
            // Read before the branches; a collected web view yields null, which TextUtils.isEmpty
            // treats as empty below.
            val url = webViewRef?.get()?.url
            val func = intent?.getStringExtra("functionName")
            val data = intent?.getStringExtra("data")
            if (func != null && data != null) {
                LogUtil.infoFormat(TAG, "onReceive func=%s data=%s", func, data)
                // Function names other than the two below are logged but not delivered.
                when (func) {
                    "onIpcValueChange" -> {
                        val fileterUrl = intent?.getStringExtra("fileterUrl")
                        // Delivers unless the current URL equals "fileterUrl". Example: with url
                        // "a", a fileterUrl of "a" skips the call and "b" delivers it. An empty
                        // URL always delivers, and so does a missing fileterUrl.
                        if(TextUtils.isEmpty(url) || url != fileterUrl){
                            webViewRef?.get()?.loadUrl(
                                String.format(
                                    "javascript:%s(%s)",
                                    func,
                                    data
                                )
                            )
                        }else
                            LogUtil.debug(TAG, "过滤url=$url")
                    }

                    "onReceiveIpcMessage" -> {
                        // The extra is read as "aimActKey". When it is set, only a web view whose
                        // current URL equals it gets the call; when it is empty, the call is
                        // always delivered.
                        val animActKey = intent?.getStringExtra("aimActKey")
                        if(!TextUtils.isEmpty(animActKey)) {
                            if (url == animActKey) {
                                LogUtil.debug(TAG, "找到目标key animActKey=$animActKey ")
                                webViewRef?.get()?.loadUrl(
                                    String.format(
                                        "javascript:%s(%s)",
                                        func,
                                        data
                                    )
                                )
                            }else{
                                LogUtil.debug(TAG, "非目标key ,无需回调")
                            }
                        }else
                            webViewRef?.get()?.loadUrl(
                                String.format(
                                    "javascript:%s(%s)",
                                    func,
                                    data
                                )
                            )
                    }
                }
            }
        }

    }

    /**
     * Drops the web view reference, so any later onReceive finds no web view to call.
     */
    fun release() {
        webViewRef = null
    }
}
