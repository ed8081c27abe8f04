/*
 * Records the cost of loading one web resource, with its host and an offline flag, and reports it
 * under the same WebviewPerf module as page loads, serialized whole into the ext JSON.
 */
package com.yy.dreamer.webview.cache.statistics

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.json.JsonParser

@Keep
data class WebResLoadTime(
    val url: String,
    val host: String?,
    val cost: Long,
    val isOffline: Int = 0, // 是否离线资源 0 否 1 是
) : StatisticsPayload {
    override fun module(): String {
        LogInjectManager.info("Inject_WebResLoadTime", arrayOf("module"))
        return "WebviewPerf"
    }

    override fun extJson(): String {
        LogInjectManager.info("Inject_WebResLoadTime", arrayOf("extJson"))
        return JsonParser.toJson(this)
    }
}
