/*
 * Implements HeaderParamsApi with an empty addHeaderParam, so the header map passed in is left
 * unchanged.
 */
package login.darts

import app.rtc.api.HeaderParamsApi
import com.yy.android.sniper.annotation.sneak.DartsRegister

@DartsRegister(dependent = HeaderParamsApi::class)
class HeaderParamProvider : HeaderParamsApi {
    override fun addHeaderParam(headMap: MutableMap<String, String>) {

    }

}
