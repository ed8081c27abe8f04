package lanvador

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.EventBus
import com.yy.mobile.util.json.JsonParser

/**
 * Opens the web list dialog the page names: handed to the gift package part as a PackageRequestEvent, which answers the page.
 */
class OpenWebListDialogMethod : IApiModule.IApiMethod {
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        EventBus.getDefault().post(PackageRequestEvent("openWebListDialog", param, callback))
        return JsonParser.toJson(ResultData())
    }
}
