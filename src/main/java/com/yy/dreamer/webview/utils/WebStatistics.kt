package com.yy.dreamer.webview.utils

import android.net.Uri
import com.yy.dreamer.webview.cache.statistics.StatisticsPayload
import com.yy.dreamer.webview.cache.statistics.StatisticsReporter
import org.json.JSONObject

/** Web statistics sent through StatisticsReporter. */
object WebStatistics {
    object WebActivityReporter {
        /** A page's link was opened in another app; the record holds its scheme and url. */
        fun reportOpenOtherApp(uri: Uri) {
            StatisticsReporter.report(object : StatisticsPayload {
                override fun module() = "openOtherApp"

                override fun extJson() = JSONObject().put("scheme", uri.scheme).put("url", uri.toString()).toString()
            })
        }
    }
}
