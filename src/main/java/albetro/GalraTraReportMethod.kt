/*
 * Parses the page's JSON text, copies its nested properties object into a string map, and passes
 * the eventId, label and that map to the statistics service found through ServiceLocator. The
 * result is turned into JSON once, sent to the callback wrapped in single quotes, and also
 * returned.
 */
package albetro

import android.content.Context
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import locator.ServiceLocator
import org.json.JSONObject
import statistics.WellatoStatisticWrapper

/**
 * The page's "report": one statistics event {eventId, label, properties{...}} sent through the
 * statistics service (WellatoStatisticWrapper). Answers code 0, or -1 for a bad param.
 */
class GalraTraReportMethod(private val context: Context?) : IApiModule.IApiMethod {
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val result = ResultData()
        try {
            // A null param becomes an empty string, which JSONObject cannot parse, so that case
            // ends with code -1.
            val json = JSONObject(param ?: "")
            val properties: MutableMap<String, String> = HashMap()
            // Each property value is copied as text through optString. A missing properties object
            // leaves the map empty.
            json.optJSONObject("properties")?.let { props ->
                props.keys().forEach { properties[it] = props.optString(it) }
            }
            // When no statistics service is registered, nothing is sent and the answer keeps its
            // unchanged code. A missing eventId makes getString throw, so the answer gets -1.
            ServiceLocator.get(WellatoStatisticWrapper::class.java)
                ?.sendEventStatistic(json.getString("eventId"), json.optString("label"), properties)
        } catch (e: Exception) {
            result.code = -1
        }
        val answer = JsonParser.toJson(result)
        callback?.invokeCallback("'$answer'")
        return answer
    }
}
