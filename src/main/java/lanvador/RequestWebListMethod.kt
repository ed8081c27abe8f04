package lanvador

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.EventBus
import com.yy.mobile.util.json.JsonParser

/**
 * Closes the container around the page's web list: handed to the gift package part as a PackageRequestEvent, which answers the page.
 */
class RequestWebListMethod : IApiModule.IApiMethod {
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        EventBus.getDefault().post(PackageRequestEvent("closeOuterContainer", param, callback))
        return JsonParser.toJson(ResultData())
    }
}
