/*
 * Answers the "package" module's three methods, buyAndSendGift, openWebListDialog and
 * closeOuterContainer, by passing the param and callback to one handler object per method. Only
 * the closeOuterContainer handler receives the UiDelegate given to the module.
 */
package com.yy.dreamer.webview.jsapimodule

import android.webkit.WebView
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.UiDelegate
import com.yy.mobile.util.log.MLog
import lanvador.BuyAndSendGiftMethod
import lanvador.OpenWebListDialogMethod
import lanvador.RequestWebListMethod

class PackageModule(private val uiDelegate: UiDelegate?) : IApiModule {
    /**
     * The three handlers start null and are kept for the module's whole life; release leaves them
     * in place.
     */
    private var dialogHandler: OpenWebListDialogMethod? = null
    private var containerHandler: RequestWebListMethod? = null
    private var giftHandler: BuyAndSendGiftMethod? = null
    /**
     * Each handler is created on the first call of its method and reused afterwards.
     */
    override fun invoke(method: String?, param: String?, callback: IApiModule.ApiCallback?, webView: WebView?): String {
        MLog.debug(TAG, "invoke method: $method")
        if ("buyAndSendGift" == method) {
            if (giftHandler == null) {
                giftHandler = BuyAndSendGiftMethod()
            }
            // A null result from the handler falls back to "{code:404}".
            return giftHandler?.invoke(param, callback) ?: "{code:404}"
        } else if ("openWebListDialog" == method) {
            if (dialogHandler == null) {
                dialogHandler = OpenWebListDialogMethod()
            }
            return dialogHandler?.invoke(param, callback) ?: "{code:404}"
        }else if ("closeOuterContainer" == method) {
            if (containerHandler == null) {
                // The delegate is captured here, so this handler keeps the one the module was
                // built with.
                containerHandler = RequestWebListMethod(uiDelegate)
            }
            return containerHandler?.invoke(param, callback) ?: "{code:404}"
        }
        // Unknown or null methods return "{code:404}" without invoking the callback.
        return "{code:404}"
    }

    /**
     * The module name that pages use to call these methods.
     */
    override fun moduleName(): String {
        return "package"
    }

    override fun release() {}

    companion object {
        /**
         * The log tag as it stands, used only by the debug line in invoke.
         */
        private const val TAG = "PackageModel"
    }
}
