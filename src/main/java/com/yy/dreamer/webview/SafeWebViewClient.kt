/*
 * Handles certificate errors for WebViews. It logs the error and starts a background lookup of the
 * page host's addresses for the log. A registered SslErrorCallback gets the first chance to handle
 * the error. If no callback is registered or it returns false, the user is asked in an OK/cancel
 * dialog on the current activity, and the platform default is used when there is no activity. The
 * user's last choice is kept per client instance and passed to the callback on later errors.
 */
package com.yy.dreamer.webview

import android.app.Activity
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogListener
import com.yy.mobile.ui.dialog.OkCancelTitleDialog
import com.yy.mobile.ui.dialog.DialogLinkManager
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import java.net.InetAddress
import java.net.URL
import locator.ServiceLocator

abstract class SafeWebViewClient : WebViewClient() {
    private val tag: String = "SafeWebViewClient"
    /**
     * Last dialog answer: it starts false, becomes true on OK and false on cancel, and is handed
     * to the log and the callback on every later error without being reset.
     */
    private var sslAccepted = false

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // These default to empty, so a null error skips the address lookup and logs empty text.
        var url: String? = ""
        var toString: String? = ""
        if (error != null) {
            url = error.url
            toString = error.toString()
        }
        if (!TextUtils.isEmpty(url)) {
            // Resolve the host's addresses off the calling thread, for logging only
            YYTaskExecutor.execute({
                // Any failure, such as a malformed URL or a failed lookup, yields an empty string
                // rather than throwing on the executor thread.
                val ip: String = try {
                    val addresses = InetAddress.getAllByName(URL(url).host)
                    if (addresses.isNotEmpty()) {
                        val ret = StringBuilder()
                        addresses.forEach {
                            ret.append(",").append(it.hostAddress)
                        }
                        ret.deleteCharAt(0).toString()
                    } else {
                        ""
                    }
                } catch (e: Throwable) {
                    ""
                }
                Logger.w(tag, "onReceivedSslError ip:%s", ip)
            })
        }
        Logger.w(tag, "onReceivedSslError=%s,%s", toString, sslAccepted)
        val sslErrorCallback = ServiceLocator.get(SslErrorCallback::class.java)
        if (sslErrorCallback != null) {
            // A true return means the callback has taken over the handler, so no dialog is shown.
            if (sslErrorCallback.onReceivedSslError(handler, sslAccepted)) {
                return
            }
        }
        // apply returns its non-null receiver, so the elvis branch runs only when there is no
        // current activity; the WebViewClient default then cancels the load.
        YYActivityManager.currentActivity?.apply {
            val mDialogManager = DialogLinkManager(this)
            Logger.info(tag, "onReceivedSslError showDialog")
            // The handler is answered only from this listener, so the load stays pending until the
            // user picks a button.
            mDialogManager.showDialog(OkCancelTitleDialog("当前网站证书非法或包含错误，是否信任并继续访问", null, "继续访问", 0, "取消", 0, false, object : DialogListener {
                override fun onCancel() {
                    sslAccepted = false
                    Logger.info(tag, "onReceivedSslError onCancel")
                    handler?.cancel()
                }

                override fun onOk() {
                    Logger.info(tag, "onReceivedSslError onOk")
                    sslAccepted = true
                    handler?.proceed()
                }
            }))
        } ?: super.onReceivedSslError(view, handler, error)
    }
}
