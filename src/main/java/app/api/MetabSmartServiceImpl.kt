/*
 * Implements MetabSmartService by building one SmartRequest per call. Each request copies the
 * appId, max, req and rsp from the interface annotation, turns needAck on, sets timeout 15000 and
 * priority 0, and fills parallel params and values arrays with any named arguments. Observable
 * methods pass the request to SmartInvoker.observe and cast what comes back. Suspend methods call
 * SmartInvoker.execute with the response bean as its type argument.
 */
package app.api

import com.yy.core.metab.bean.DecorationUnreadTipBean
import com.yy.core.metab.bean.MyMomentEntrySwitchBean
import com.yy.core.metab.bean.NewerRedWalletInfoBean
import com.yy.core.metab.bean.SignInfoBean
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest
import io.reactivex.Observable

class MetabSmartServiceImpl : MetabSmartService {
    override suspend fun getSignInfo(): SignInfoBean {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 280
        smartRequest.rsp = 281
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        smartRequest.params = arrayOfNulls<SmartParam>(1)
        smartRequest.values = arrayOfNulls<Any>(1)
        // returnType and the type argument of execute name the same bean class, so keep the two in
        // step when the response type changes.
        smartRequest.returnType = SignInfoBean::class.java
        return SmartInvoker.execute<SignInfoBean>(smartRequest)

    }

    override fun queryDecorationUnReadStatus(): Observable<DecorationUnreadTipBean> {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 556
        smartRequest.rsp = 557
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        smartRequest.params = arrayOfNulls<SmartParam>(0)
        smartRequest.values = arrayOfNulls<Any>(0)
        smartRequest.returnType = DecorationUnreadTipBean::class.java
        // The cast is unchecked because generics are erased at runtime. A returnType that
        // disagrees with the declared type shows up only when a subscriber receives an element of
        // the other class.
        return SmartInvoker.observe(smartRequest) as Observable<DecorationUnreadTipBean>
    }

    override fun queryNewerRedWalletInfo(): Observable<NewerRedWalletInfoBean> {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 352
        smartRequest.rsp = 353
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        smartRequest.params = arrayOfNulls<SmartParam>(0)
        smartRequest.values = arrayOfNulls<Any>(0)
        smartRequest.returnType = NewerRedWalletInfoBean::class.java
        return SmartInvoker.observe(smartRequest) as Observable<NewerRedWalletInfoBean>
    }

    /**
     * Observable counterpart of getSignInfo, sending the same req 280 and rsp 281 pair.
     */
    override fun querySignInfo(): Observable<SignInfoBean> {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 280
        smartRequest.rsp = 281
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        smartRequest.params = arrayOfNulls<SmartParam>(0)
        smartRequest.values = arrayOfNulls<Any>(0)
        smartRequest.returnType = SignInfoBean::class.java
        return SmartInvoker.observe(smartRequest) as Observable<SignInfoBean>
    }

    override fun reqMyMomentEntrySwitch(): Observable<MyMomentEntrySwitchBean> {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 1137
        smartRequest.rsp = 1138
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        smartRequest.params = arrayOfNulls<SmartParam>(0)
        smartRequest.values = arrayOfNulls<Any>(0)
        smartRequest.returnType = MyMomentEntrySwitchBean::class.java
        return SmartInvoker.observe(smartRequest) as Observable<MyMomentEntrySwitchBean>
    }

    /**
     * Arguments travel by position: params[i] names the value stored in values[i], so names and
     * values must stay aligned index by index.
     */
    override suspend fun setSquareFocusListReadTime(timestamp: Long, showType: Int): BaseEntity {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 754
        smartRequest.rsp = 755
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        val params = arrayOfNulls<SmartParam>(3)
        val values = arrayOfNulls<Any>(3)
        // The name "timestamp" matches the @SmartParam label on the interface parameter.
        params[0] = SmartParam(0, "timestamp")
        // The Long is boxed as it is stored into the Any array.
        values[0] = timestamp
        params[1] = SmartParam(0, "showType")
        // Integer.valueOf boxes showType explicitly, giving the same boxed value Kotlin would
        // produce for an Any slot.
        values[1] = Integer.valueOf(showType)
        smartRequest.params = params
        smartRequest.values = values
        smartRequest.returnType = BaseEntity::class.java
        return SmartInvoker.execute<BaseEntity>(smartRequest)
    }
}
