/*
 * Builds one heartbeat request with no parameters and sends it through SmartInvoker, returning the
 * reply as an Observable of BaseEntity.
 */
package core.user

import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartRequest

import io.reactivex.Observable

/**
 * <p> 用户心跳上报的实现 </p>
 */
class UserHeartBeatReporter: IUserHeartBeatService {

    override fun doHeartBeatReport(): Observable<BaseEntity> {
        val smartRequest = SmartRequest()
        smartRequest.type = 1
        smartRequest.serviceId = 6188
        smartRequest.methodId = 207
        smartRequest.responseMethodId = 208
        smartRequest.needResponse = true
        // A 15-second timeout with retryCount 0, which keeps one request well inside the 30-second
        // heartbeat interval.
        smartRequest.timeoutMs = 15 * 1000
        smartRequest.retryCount = 0
        smartRequest.params = arrayOf()
        smartRequest.smartParams = arrayOf()
        smartRequest.responseClass = BaseEntity::class.java

        return SmartInvoker.send(smartRequest) as Observable<BaseEntity>
    }

}
