/*
 * Holds a follow-alert count that comes from the pre_release_bugfix config JSON. parseConfigData
 * reads the follow_alert_time integer into times, and any parse failure puts times back to 8.
 */
package com.garvato.core.config.model

import android.text.TextUtils
import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yy.mobile.util.log.Logger

@BssConfig(bssCode = "mobyy-room", name = "pre_release_bugfix")
class ExpandDelayTimeConfigData {

    var times = 8

    @BssValue(property = "pre_release_bugfix")
    fun parseConfigData(jsonStr: String) {
        Logger.info("ExpandDelayTimeConfigData", "content: " + jsonStr)
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                val obj = Gson().fromJson(jsonStr, JsonObject::class.java)
                // A missing key makes get return null, so asInt throws and the catch below resets
                // times to 8.
                times = obj.get("follow_alert_time").asInt
                Logger.info("ExpandDelayTimeConfigData", "ExpandDelayTimeConfigData=" + times)
            }
        } catch (e: Exception) {
            Logger.error("ExpandDelayTimeConfigData", "error " + e.message)
            times = 8
        }
    }

}
