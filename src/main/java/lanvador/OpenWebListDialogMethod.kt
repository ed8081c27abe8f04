package lanvador

import com.yy.common.javascript.LocationParams
import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.peiwan.util.GlobleActivityManager
import locator.ServiceLocator
import navigation.ActivityRouter
import org.json.JSONObject

/**
 * Opens the page's web list {url} in the app's web dialog over the screen in front, under the url
 * as its act key; code -1 for a param without a url.
 */
class OpenWebListDialogMethod : IApiModule.IApiMethod {
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val resultData = ResultData()
        try {
            val url = JSONObject(param ?: "").getString("url")
            GlobleActivityManager.getCurrentActivity()?.let { activity ->
                activity.runOnUiThread {
                    ServiceLocator.get(ActivityRouter::class.java)?.openDialogWebActivity(activity, url,
                        LocationParams().apply { actUrl = url; actKey = url }, false)
                }
            }
        } catch (e: Exception) {
            resultData.code = -1
            resultData.msg = e.message
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }
}
