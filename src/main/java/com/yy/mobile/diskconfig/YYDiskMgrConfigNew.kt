/*
 * Config object for unionDiskConfigNew under bss code mobyy-base. As in YYDiskMgrConfig, each
 * annotated method logs one key's value and stores it in a field. It adds a forced-use flag,
 * separate normal and VIP size limits and a plugin size.
 */
package com.yy.mobile.diskconfig

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.yy.mobile.util.log.Logger
import org.json.JSONObject

@BssConfig(bssCode = "mobyy-base", name = "unionDiskConfigNew")
class YYDiskMgrConfigNew {
    var timerDuration = 0L
    var isOpen = true
    var forceUse = false
    /**
     * These limits stay 300 and 500 until the keys limitMaxSizeNor and limitMaxSizeVip are
     * delivered.
     */
    var limitMaxSizeNormal = 300
    var limitMaxSizeVip = 500
    var pluginSize = 0

    var thresholdMap: MutableMap<String, Double> = mutableMapOf()


    @BssValue(key = "config", property = "unionDiskConfigNew")
    fun parseConfig(config: String) {
        Logger.i(TAG, "config=$config")
        // Throws if the string is not a JSON object. Top-level keys are merged into thresholdMap:
        // existing keys are overwritten, others are kept, and non-numeric values become NaN
        // through optDouble.
        val jo = JSONObject(config)
        val iterator = jo.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jo.optDouble(key)
            thresholdMap[key] = value
        }
    }

    @BssValue(key = "timerDuration", property = "unionDiskConfigNew")
    fun parseDuration(duration: Int) {
        Logger.i(TAG, "diskTimerDuration=$duration")
        // Stored as received, with no minutes-to-milliseconds scaling as YYDiskMgrConfig applies.
        timerDuration = duration.toLong()
    }
    @BssValue(key = "forceUse", property = "unionDiskConfigNew")
    fun parseForceUse(size: Boolean) {
        Logger.i(TAG, "forceUse=$size")
        forceUse = size
    }

    @BssValue(key = "isOpen", property = "unionDiskConfigNew")
    fun parseIsOpen(isOpen: Boolean) {
        Logger.i(TAG, "isOpen=$isOpen")
        this.isOpen = isOpen
    }

    /**
     * The key here is limitMaxSizeNor, while the field is limitMaxSizeNormal.
     */
    @BssValue(key = "limitMaxSizeNor", property = "unionDiskConfigNew")
    fun parseLimitMaxNormal(maxSize: Int) {
        Logger.i(TAG, "limitMaxSize=$maxSize")
        this.limitMaxSizeNormal = maxSize
    }

    @BssValue(key = "limitMaxSizeVip", property = "unionDiskConfigNew")
    fun parseLimitMaxVip(maxSize: Int) {
        Logger.i(TAG, "limitMaxSizeVip=$maxSize")
        this.limitMaxSizeVip = maxSize
    }

    @BssValue(key = "pluginSize", property = "unionDiskConfigNew")
    fun parsePluginSize(size: Int) {
        Logger.i(TAG, "pluginSize=$size")
        this.pluginSize = size
    }


    companion object {
        const val TAG = "unionDiskConfigNew"
    }
}
