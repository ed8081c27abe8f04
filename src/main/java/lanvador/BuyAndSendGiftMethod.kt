package lanvador

import com.yy.common.javascript.ResultData
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser

/**
 * Buys a gift and sends it, as the page's param says. Billing is not in this program: the page
 * is answered that nothing was paid (code -1).
 */
class BuyAndSendGiftMethod : IApiModule.IApiMethod {
    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val resultData = ResultData(-1).apply { msg = "not paid" }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }
}
