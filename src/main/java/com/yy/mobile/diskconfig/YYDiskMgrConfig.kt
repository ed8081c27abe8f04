/*
 * Config object for unionDiskConfig under bss code mobyy-base. Each annotated method takes one
 * key's value, logs it and stores it in a field. Fields keep their initial values until their key
 * is delivered.
 */
package com.yy.mobile.diskconfig

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.yy.mobile.util.log.Logger
import org.json.JSONObject

@BssConfig(bssCode = "mobyy-base", name = "unionDiskConfig")
class YYDiskMgrConfig{
    var timerDuration = 0L
    var isOpen = true
    var limitMaxSize = 0

    var thresholdMap: MutableMap<String, Double> = mutableMapOf()


    @BssValue(key = "timerDuration", property = "unionDiskConfig")
    fun parseDuration(duration: Int) {
        Logger.i(TAG, "diskTimerDuration=$duration")
        // The value is read as minutes and stored as milliseconds, so 5 becomes 5 * 60 * 1000 =
        // 300000. duration * 60 is an Int product, and only the multiplication by 1000L is done as
        // Long.
        timerDuration = duration * 60 * 1000L
    }
    @BssValue(key = "config", property = "unionDiskConfig")
    fun parseConfig(config: String) {
        Logger.i(TAG, "config=$config")
        // A string that is not a JSON object makes this constructor throw. Each top-level key is
        // added to or overwrites thresholdMap, and keys already there are never removed. optDouble
        // gives NaN for a value that is not a number.
        val jo = JSONObject(config)
        val iterator = jo.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jo.optDouble(key)
            thresholdMap[key] = value
        }
    }

    @BssValue(key = "isOpen", property = "unionDiskConfig")
    fun parseIsOpen(isOpen: Boolean) {
        Logger.i(TAG, "isOpen=$isOpen")
        this.isOpen = isOpen
    }

    @BssValue(key = "limitMaxSize", property = "unionDiskConfig")
    fun parseLimitMaxSize(maxSize: Int) {
        Logger.i(TAG, "limitMaxSize=$maxSize")
        this.limitMaxSize = maxSize
    }


    companion object{
        const val TAG="YYDiskMgrConfig"
    }
}
