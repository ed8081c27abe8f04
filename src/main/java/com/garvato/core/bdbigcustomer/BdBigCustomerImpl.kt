/*
 * Holds the logged-in user's big-customer info in one field. Each LoginSucceedEvent sends a status
 * request for that uid, and only a reply whose result is 0 replaces the field; logout and kick-off
 * set it to null. The other queries return Flowables mapped from their replies and leave the field
 * alone. The protocols are registered in the constructor, before any request can be sent.
 */
package com.garvato.core.bdbigcustomer

import authevent.KickOffEvent
import authevent.LoginSucceedEvent
import authevent.LogoutEvent
import com.garvato.core.AbstractBaseCore
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.util.log.Logger
import com.yy.mobile.yyprotocol.core.Uint32
import com.yy.mobile.yyprotocol.core.Uint64
import io.reactivex.Flowable

/**
 * The big-customer (VIP) status over YYP: the logged-in user's, asked at each login and dropped at
 * logout or kick-off, and any user's, with the forbidden-speech info and its report. The info
 * answers carry a result first (0 is success), then the uid and the fields in BigCustomerInfo's
 * order.
 */
@DartsRegister(dependent = BigCustomerService::class)
class BdBigCustomerImpl : AbstractBaseCore(), BigCustomerService {
    /**
     * The proxy is created on the first bind and reused, so unbinding and binding again keeps one
     * proxy.
     */
    private var eventBinder: EventBinder<BdBigCustomerImpl>? = null

    /**
     * Volatile, so a value written in the reply callback is seen by readers on other threads.
     */
    @Volatile
    private var status: BigCustomerInfo? = null

    init {
        BigCustomerProtocols.registerProtocols()
    }

    override fun onEventBind() {
        super.onEventBind()
        (eventBinder ?: BdBigCustomerEventProxy().also { eventBinder = it }).bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    @BusEvent
    fun onLoginSucceed(event: LoginSucceedEvent) {
        queryBigCustomerStatus(event.uid)
    }

    @BusEvent
    fun onLogout(event: LogoutEvent) {
        status = null
    }

    @BusEvent
    fun onKickOff(event: KickOffEvent) {
        status = null
    }

    override fun getBigCustomerStatus(): BigCustomerInfo? = status

    override fun queryBigCustomerStatus(uid: Long) {
        val req = BigCustomerProtocols.StatusRequest()
        // The status request carries the uid as a string in its extras map; the other requests
        // carry it as a Uint64 in total.
        req.extras = mapOf("uid" to uid.toString())
        sendEntRequest(BigCustomerProtocols.StatusResponse::class.java, req).subscribe({ rsp ->
            if (rsp.maxType2?.toInt() == 0) {
                status = BigCustomerInfo(rsp.sessionId?.toLong(), rsp.title, rsp.name, rsp.token,
                        rsp.pageSize?.toInt(), rsp.pageIndex?.toInt(), rsp.attributes["directUrl"])
            }
            Logger.info(TAG, "queryBigCustomerStatus uid:$uid status:$status")
        }, { Logger.error(TAG, "queryBigCustomerStatus uid:$uid error:$it") })
    }

    override fun queryUserBigCustomerStatus(uid: Long): Flowable<BigCustomerInfo> {
        val req = BigCustomerProtocols.UserStatusRequest()
        req.total = Uint64(uid)
        return sendEntRequest(BigCustomerProtocols.UserStatusResponse::class.java, req).map { rsp ->
            BigCustomerInfo(rsp.sessionId?.toLong(), rsp.title, rsp.name, rsp.token, rsp.pageSize?.toInt(),
                    rsp.pageIndex?.toInt(), rsp.attributes["directUrl"])
        }
    }

    override fun queryForbiddenInfo(uid: Long): Flowable<BigConsumerForbiddenInfo> {
        val req = BigCustomerProtocols.ForbiddenInfoRequest()
        req.total = Uint64(uid)
        return sendEntRequest(BigCustomerProtocols.ForbiddenInfoResponse::class.java, req).map { rsp ->
            BigConsumerForbiddenInfo(rsp.sessionId.toLong(), rsp.title, rsp.pageSize.toInt(), rsp.pageIndex.toInt(),
                    rsp.maxType2, rsp.extras)
        }
    }

    override fun reportForbiddenResult(uid: Long, success: Boolean): Flowable<ReportResult> {
        val req = BigCustomerProtocols.ForbiddenReportRequest()
        req.total = Uint64(uid)
        // The outcome is sent as a count: 1 for success, 0 otherwise. The reply's count becomes
        // the first value of the ReportResult.
        req.count = Uint32(if (success) 1 else 0)
        return sendEntRequest(BigCustomerProtocols.ForbiddenReportResponse::class.java, req).map { rsp ->
            ReportResult(rsp.count.toInt(), rsp.extras)
        }
    }

    companion object {
        private const val TAG = "BdBigCustomerImpl"
    }
}
