/*
 * Records how long a web page load took, with an optional error code and message, and reports it
 * under the WebviewPerf module with the whole object serialized as its ext JSON.
 */
package com.yy.dreamer.webview.cache.statistics

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.json.JsonParser

@Keep
data class WebLoadTime(
    //加载的url
    val url: String,
    //耗时
    val consum: Double,
    val errCode: String? = null,
    val errMsg: String? = null
) : StatisticsPayload {
    override fun module(): String {
        LogInjectManager.info("Inject_WebLoadTime", arrayOf("module"))
        return "WebviewPerf"
    }

    override fun extJson(): String {
        LogInjectManager.info("Inject_WebLoadTime", arrayOf("extJson"))
        return JsonParser.toJson(this)
    }
}
