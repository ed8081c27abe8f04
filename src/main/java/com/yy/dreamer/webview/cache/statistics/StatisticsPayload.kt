package com.yy.dreamer.webview.cache.statistics

/** One web statistics record: the module it is reported under and its fields as JSON. */
interface StatisticsPayload {
    fun module(): String

    fun extJson(): String
}
