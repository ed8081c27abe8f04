/*
 * Declares three subscription methods, each taking a SmartCallback for one payload type and
 * returning a String, and each tagged with AlleLia using a shared app id and max and its own min.
 */
package sollaria

import com.yy.core.sollaria.entity.SollaRiaChangeSingle
import com.yy.core.sollaria.entity.LorbeRelPub
import com.yy.core.sollaria.entity.HonorPub
import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.anotation.AlleLia

interface H5BroadcastApi {

    /**
     * Shared by every annotation here and read by the implementing class.
     */
    companion object {
        const val APPID = 1
        const val MAX = 6688
    }

    @AlleLia(min = 2712, max = MAX, appId = APPID)
    fun honorChangePub(result: SmartCallback<HonorPub>): String

    /**
     * 分层全服黑超神单次奖励
     */
    @AlleLia(min = 2880, max = MAX, appId = APPID)
    fun sollaRiaChangeSingle(result: SmartCallback<SollaRiaChangeSingle>): String

    /**
     * 分层全服黑超神更新
     */
    @AlleLia(min = 2884, max = MAX, appId = APPID)
    fun sollaRiaChangePub(result: SmartCallback<LorbeRelPub>): String
}
