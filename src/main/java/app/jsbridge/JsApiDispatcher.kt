package app.jsbridge

import android.webkit.WebView
import com.yy.common.javascript.apiModule.IApiModule

/**
 * Served through Darts by a plug-in that handles its own JS methods: the first value tells
 * whether it took the call, the second is the answer.
 */
interface JsApiDispatcher {
    fun checkAndInvokeCydeMexApi(
        webView: WebView?, module: String?, name: String?, param: String?, callback: IApiModule.ApiCallback?
    ): Pair<Boolean, String>
}
