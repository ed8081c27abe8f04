/*
 * Sends an event statistic through the StatisticsService obtained from ServiceLocator, packing up
 * to nine optional values into a string map.
 */
package com.yy.mobile.core.statistic

import statistics.StatisticsService
import locator.ServiceLocator

object StatisticReporter {
    fun sendStatistic(
        id: String, label: String,
        key1: Any? = null, key2: Any? = null,
        key3: Any? = null, key4: Any? = null,
        key5: Any? = null, key6: Any? = null,
        key7: Any? = null, key8: Any? = null,
        key9: Any? = null
    ) {
        // Only non-null values get an entry, named key1 to key9 by position and turned into text
        // with toString. For example, sendStatistic(id, label, null, 5) sends just key2 = "5".
        val map = mutableMapOf<String, String>()
        key1?.let { map["key1"] = it.toString() }
        key2?.let { map["key2"] = it.toString() }
        key3?.let { map["key3"] = it.toString() }
        key4?.let { map["key4"] = it.toString() }
        key5?.let { map["key5"] = it.toString() }
        key6?.let { map["key6"] = it.toString() }
        key7?.let { map["key7"] = it.toString() }
        key8?.let { map["key8"] = it.toString() }
        key9?.let { map["key9"] = it.toString() }
        ServiceLocator.getService(StatisticsService::class.java).sendEventStatistic(id, label, map)
    }
}
