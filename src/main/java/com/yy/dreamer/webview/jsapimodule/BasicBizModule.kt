/*
 * JS API module "basicbiz" that handles only the "report" method. That method goes to a
 * GalraTraReportMethod created on first use. Any other method gets a quoted 404 JSON string, both
 * as the return value and through the callback.
 */
package com.yy.dreamer.webview.jsapimodule

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView
import albetro.GalraTraReportMethod
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.log.MLog
import java.lang.ref.WeakReference

class BasicBizModule(context: Context?) : IApiModule {
    private val TAG = "BasicBizModule"
    /**
     * A weak reference does not keep the context alive, so getContext may return null once it has
     * been collected.
     */
    private var contextRef: WeakReference<Context>? = WeakReference(context)
    private var reportHandler: GalraTraReportMethod? = null

    private fun getContext(): Context? {
        var ctx: Context? = null
        if (contextRef != null) {
            ctx = contextRef!!.get()
        }
        // A MutableContextWrapper is unwrapped to its base context before use.
        if (ctx is MutableContextWrapper) {
            ctx = ctx.baseContext
        }
        return ctx
    }

    override fun invoke(method: String?, param: String?, callback: IApiModule.ApiCallback?, webView: WebView?): String {
        MLog.debug(TAG, "invoke method: $method")
        if ("report" == method) {
            // The handler is created on the first report call and then reused, so it keeps the
            // context that was current at that time.
            if (reportHandler == null) {
                reportHandler = GalraTraReportMethod(getContext())
            }
            // A null result from the handler is replaced by the 404 string. The callback is left
            // to the handler.
            return reportHandler!!.invoke(param, callback) ?: "'{\"code\":404}'"
        }
        callback?.invokeCallback("'{\"code\":404}'")
        return "'{\"code\":404}'"
    }

    override fun moduleName(): String {
        return "basicbiz"
    }

    override fun release() {

    }
}
