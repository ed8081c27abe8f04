package lanvador

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.UiDelegate
import com.yy.mobile.util.json.JsonParser

/**
 * Closes the container around the page's web list: the web dialog or screen the page runs in,
 * through its UiDelegate.
 */
class RequestWebListMethod(private val uiDelegate: UiDelegate?) : IApiModule.IApiMethod {
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val answer = JsonParser.toJson(ResultData())
        callback?.invokeCallback("'$answer'")
        uiDelegate?.hideWebView()
        return answer
    }
}
