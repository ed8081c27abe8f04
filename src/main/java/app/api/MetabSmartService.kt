/*
 * Declares one service's remote calls as annotated methods. Each annotation carries the appId,
 * max, req and rsp values that MetabSmartServiceImpl copies by hand into a SmartRequest.
 * Observable methods deliver the result as a stream, while suspend methods return it directly.
 */
package app.api

import com.yy.core.metab.bean.DecorationUnreadTipBean
import com.yy.core.metab.bean.MyMomentEntrySwitchBean
import com.yy.core.metab.bean.NewerRedWalletInfoBean
import com.yy.core.metab.bean.SignInfoBean
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.anotation.SmartParam
import com.yy.core.yyp.smart.anotation.SmartUri
import com.yy.core.yyp.smart.anotation.SuspendSmartUri
import io.reactivex.Observable

interface MetabSmartService {

    @SmartUri(appId = 1, max = 6188, req = 280, rsp = 281)
    fun querySignInfo(): Observable<SignInfoBean>

    /**
     * Uses the same req and rsp pair as querySignInfo and differs only in calling style, so
     * changing either number means editing both annotations and both implementations.
     */
    @SuspendSmartUri(appId = 1, max = 6188, req = 280, rsp = 281)
    suspend fun getSignInfo(): SignInfoBean

    @SmartUri(appId = 1, max = 6188, req = 352, rsp = 353)
    fun queryNewerRedWalletInfo(): Observable<NewerRedWalletInfoBean>

    @SmartUri(appId = 1, max = 6188, req = 1137, rsp = 1138)
    fun reqMyMomentEntrySwitch():Observable<MyMomentEntrySwitchBean>

    /**
     * The SmartParam labels here have to match the names the implementation writes into its
     * SmartParam entries.
     */
    @SuspendSmartUri(appId = 1, max=6188, req=754, rsp=755)
    suspend fun setSquareFocusListReadTime(@SmartParam("timestamp") timestamp: Long, @SmartParam("showType") showType:Int): BaseEntity //sub:754


    //查询装扮未读消息状态
    @SmartUri(appId = 1, max = 6188, req = 556, rsp = 557)
    fun queryDecorationUnReadStatus():Observable<DecorationUnreadTipBean>

}
