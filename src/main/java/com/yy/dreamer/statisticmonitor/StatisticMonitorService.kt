package com.yy.dreamer.statisticmonitor

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's samplings, one of each class, made on first use and kept for the process.
 */
object StatisticMonitorService {
    private val samplings = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> get(cls: Class<T>): T =
        cls.cast(samplings.getOrPut(cls) { cls.getDeclaredConstructor().newInstance() })
}
