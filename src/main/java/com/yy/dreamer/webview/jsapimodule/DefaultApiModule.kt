/*
 * Keeps string values in memory for web pages under the "data" module. setMemoryValue stores a
 * value under a key and getMemoryValue reads it back, and both answer with a MemoryValue in JSON.
 * The map lives in the companion object, so every instance and every page shares it until the
 * process ends.
 */
package com.yy.dreamer.webview.jsapimodule

import android.webkit.WebView
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.jsapimodule.datamethods.MemoryValue
import com.yy.mobile.util.json.JsonParser
import org.json.JSONObject

/**
 * The "data" module: values kept in memory for the app's run and shared by all pages,
 * setMemoryValue({"key","value"}) and getMemoryValue({"key"}), answered as a MemoryValue.
 */
class DefaultApiModule : IApiModule {

    override fun invoke(method: String?, param: String?, callback: IApiModule.ApiCallback?, webView: WebView?): String {
        val result = try {
            // A null or empty param cannot be parsed and a missing key throws; both land in the
            // catch and answer ResultData(-1).
            val json = JSONObject(param ?: "")
            val key = json.getString("key")
            when (method) {
                "setMemoryValue" -> {
                    // A JSON null value is stored as null, not as the text "null", so a later get
                    // answers a MemoryValue holding null.
                    val value = if (json.isNull("value")) null else json.getString("value")
                    synchronized(values) { values[key] = value }
                    JsonParser.toJson(MemoryValue(value))
                }
                "getMemoryValue" -> JsonParser.toJson(MemoryValue(synchronized(values) { values[key] }))
                else -> JsonParser.toJson(ResultData(-1))
            }
        } catch (e: Exception) {
            JsonParser.toJson(ResultData(-1))
        }
        // The callback receives the same JSON wrapped in single quotes, failures included.
        callback?.invokeCallback("'$result'")
        return result
    }

    override fun moduleName(): String = "data"

    override fun release() {}

    companion object {
        private val values = HashMap<String, String?>()
    }
}
