/*
 * Lets a page register one callback per event name, which is called when the host fires that event
 * through notifyEvent. A later addEventListener for the same name replaces the earlier callback,
 * and removeEventListener or release drops it.
 */
package com.yy.dreamer.webview.jsapimodule

import android.content.Context
import android.webkit.WebView
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import org.json.JSONObject

/**
 * The "event" module: the page listens to a named event, such as EVENT_PAGE_VISIBLE, with
 * addEventListener({"event":name}) and hears it through that call's callback.
 */
class EventModule(@Suppress("UNUSED_PARAMETER") context: Context?) : IApiModule {
    private val listeners = HashMap<String, IApiModule.ApiCallback>()

    override fun invoke(method: String?, param: String?, callback: IApiModule.ApiCallback?, webView: WebView?): String {
        val event = try {
            JSONObject(param ?: "").getString("event")
        } catch (e: Exception) {
            return JsonParser.toJson(ResultData(-1))
        }
        when (method) {
            "addEventListener" -> synchronized(listeners) {
                // A null callback leaves any existing listener in place but still answers success.
                if (callback != null) listeners[event] = callback
            }
            "removeEventListener" -> synchronized(listeners) { listeners.remove(event) }
            else -> return JsonParser.toJson(ResultData(-1))
        }
        return JsonParser.toJson(ResultData())
    }

    fun notifyEvent(event: String, data: ResultData) {
        // The callback is looked up under the lock but called outside it, and an event with no
        // listener is ignored. The data goes out as JSON wrapped in single quotes.
        synchronized(listeners) { listeners[event] }?.invokeCallback("'${JsonParser.toJson(data)}'")
    }

    override fun moduleName(): String = "event"

    override fun release() {
        synchronized(listeners) { listeners.clear() }
    }
}
