package lanvador

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.EventBus
import com.yy.mobile.util.json.JsonParser

/**
 * Buys a gift and sends it, as the page's param says: handed to the gift package part as a PackageRequestEvent, which answers the page.
 */
class BuyAndSendGiftMethod : IApiModule.IApiMethod {
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        EventBus.getDefault().post(PackageRequestEvent("buyAndSendGift", param, callback))
        return JsonParser.toJson(ResultData())
    }
}
