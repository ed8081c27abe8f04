/*
 * Implements PersonalRecommendService by filling a SmartRequest with the interface's annotation
 * values, needAck on, timeout 15000 and priority 0. Each method then passes the request to
 * SmartInvoker.observe and casts the result to the declared Observable type.
 */
package app.setting.recommend

import com.yy.core.metab.setting.entity.PersonalRecommendRsp
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest
import io.reactivex.Observable

class PersonalRecommendServiceImpl : PersonalRecommendService {
    override fun queryPersonalRecommend(): Observable<PersonalRecommendRsp> {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 418
        smartRequest.rsp = 419
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        smartRequest.params = arrayOfNulls<SmartParam>(0)
        smartRequest.values = arrayOfNulls<Any>(0)
        // returnType selects the response class, and the unchecked cast below relies on it being
        // PersonalRecommendRsp.
        smartRequest.returnType = PersonalRecommendRsp::class.java
        return SmartInvoker.observe(smartRequest) as Observable<PersonalRecommendRsp>
    }

    override fun setPersonalRecommend(status: Int): Observable<BaseEntity> {
        val smartRequest = SmartRequest()
        smartRequest.appId = 1
        smartRequest.max = 6188
        smartRequest.req = 416
        smartRequest.rsp = 417
        smartRequest.needAck = true
        smartRequest.timeout = 15000
        smartRequest.priority = 0
        // These are one-slot parallel arrays: params[0] names the argument "status", matching the
        // interface's @SmartParam label, and values[0] carries the boxed Int.
        val params = arrayOfNulls<SmartParam>(1)
        val values = arrayOfNulls<Any>(1)
        params[0] = SmartParam(0, "status")
        values[0] = Integer.valueOf(status)
        smartRequest.params = params
        smartRequest.values = values
        smartRequest.returnType = BaseEntity::class.java
        return SmartInvoker.observe(smartRequest) as Observable<BaseEntity>
    }
}
