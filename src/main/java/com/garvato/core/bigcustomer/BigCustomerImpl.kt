/*
 * Keeps the current user's big-customer status and a kf uid, and updates both from server
 * responses and login events. After a successful login, a status query is sent 500 ms later on the
 * main thread. Responses arrive in onProtocolSuccess and are routed by min type: typeFour replaces
 * bigCustomerStatus and posts BigCustomerStatusChangedEvent, typeNine posts a BigCustomerText, and
 * typeTwo sets bigCustomerKfUid. Kick-off and logout both reset the status to all-false and clear
 * the kf uid. Other code reads the status and kf uid through BigCustomerCore, but only this class
 * replaces them.
 */
package com.garvato.core.bigcustomer

import holder.EntInfoPair
import authevent.KickOffEvent
import authevent.LoginSucceedEvent
import authevent.LogoutEvent
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import com.yy.mobile.yyprotocol.core.Uint32
import com.garvato.core.AbstractBaseCore
import com.garvato.core.ent.EntCoreManager

@DartsRegister(dependent = BigCustomerCore::class, lazyLoad = false)
class BigCustomerImpl : AbstractBaseCore(), BigCustomerCore {

    /**
     * Created on the first bind and reused afterwards; onEventUnBind releases it.
     */
    private var eventBinder: EventBinder<BigCustomerImpl>? = null

    /**
     * Stays null until the first typeFour response or a reset.
     */
    override var bigCustomerStatus: BigCustomerStatus? = null
        private set

    override var bigCustomerKfUid: Long = 0
        private set

    init {
        BigCustomerMessages.register()
        onEventBind()
        BigCustomerBroadcastReceiver.getInstance()
        EntCoreManager.attachCore(BigCustomerMessages.MaxTypeHolder.maxType.toLong(), this)
        Logger.info(TAG, "xw constructor()")
    }

    /**
     * Kick-off and logout apply the same reset: an all-false status, BigCustomerStatusChangedEvent posted so
     * listeners refresh, and the kf uid cleared.
     */
    @BusEvent
    fun resetStatus(busEventArgs: KickOffEvent) {
        bigCustomerStatus = BigCustomerStatus(0, 0, false, false, false)
        EventBus.getDefault().post(BigCustomerStatusChangedEvent())
        bigCustomerKfUid = 0;
    }

    /**
     * Unlike the reset paths, this posts no change event, so listeners are not told about the new
     * status.
     */
    fun markRedSpot(){
        bigCustomerStatus = BigCustomerStatus(0, 1, true, true, true)
    }

    override fun onEventBind() {
        super.onEventBind()
        (eventBinder ?: BigCustomerEventProxy().also { eventBinder = it })
                ?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    @BusEvent
    fun onLoginSucceed(busEventArgs: LoginSucceedEvent) {
        Logger.info(TAG, "onLoginSucceed queryBigCustomerStatus")
        // The query is deferred by 500 ms and runs on the main thread with the uid from the login
        // event.
        YYTaskExecutor.postToMainThreadDelayed(Runnable{queryBigCustomerStatus(busEventArgs.uid)}, 500)
    }

    @BusEvent
    fun onLogout(busEventArgs: LogoutEvent) {
        bigCustomerStatus = BigCustomerStatus(0, 0, false, false, false)
        EventBus.getDefault().post(BigCustomerStatusChangedEvent())
        bigCustomerKfUid = 0;
    }

    override fun onProtocolSuccess(busEventArgs: EntInfoPair?) {
        var msg = busEventArgs?.info
        // Keeping the constant on the left lets a null message compare as false and fall through
        // every branch.
        if (BigCustomerMessages.MinTypeHolder.typeFour == msg?.minType) {
            var rsp = msg as BigCustomerMessages.BigCustomerTypeRsp
            var uid = rsp.firstValue?.toLong()
            var vipLevel = rsp.secondValue?.toInt()
            // Each flag is true only for a value of exactly 1. For example, 2 or a missing value
            // gives false.
            var isPersonalCenter = rsp.thirdValue?.toInt() == 1
            var isShowNew = rsp.fourthValue?.toInt() == 1
            var isShowRedSpot = rsp.fifthValue?.toInt() == 1
            bigCustomerStatus = BigCustomerStatus(uid, vipLevel, isPersonalCenter, isShowNew, isShowRedSpot)
            Logger.info(TAG, "xw BigCoustomerRsp isShowRedSpot" + isShowRedSpot)
            Logger.info(TAG, bigCustomerStatus.toString())
            EventBus.getDefault().post(BigCustomerStatusChangedEvent())
        } else if (BigCustomerMessages.MinTypeHolder.typeNine == msg?.minType) {
            var rsp = msg as BigCustomerMessages.BigCustomerNameRsp
            var tip = rsp.firstText
            var uuid = rsp.secondText
            Logger.info(TAG, "xw BigCustomerTipRspEvent tip:$tip uuid :$uuid")
            var bigCustomerText = BigCustomerText()
            // Both texts must be present; the non-null assertions throw if either is missing.
            bigCustomerText.title = tip!!
            bigCustomerText.subtitle = uuid!!
            EventBus.getDefault().post(bigCustomerText)
        }else if (BigCustomerMessages.MinTypeHolder.typeTwo == msg?.minType){
            // The safe cast leaves rsp null for an unexpected message type. In that case, as with
            // a missing KeFuUid, the kf uid becomes 0.
            var rsp = msg as? BigCustomerMessages.BigCustomerKfRsp
            Logger.info(TAG,"BIGCUSTOMER_KEFU_RSP :"+rsp)
            bigCustomerKfUid = rsp?.KeFuUid?.toLong() ?:0
        }
    }


    override fun queryBigCustomerStatus(uid: Long) {
        var bigCustomerInfoReq = BigCustomerMessages.BigCustomerInfoReq()
        Logger.info(TAG, "queryBigCustomerStatus uid:$uid")
        sendEntRequest(bigCustomerInfoReq)
    }

    override fun reportBigCustomerOnlineStatus(uid: Long, uuid: String) {
        var bigCustomerSetReq = BigCustomerMessages.BigCustomerSetReq()
        // Uint32.toUInt carries the Long uid in the sequence field, and label carries the uuid.
        bigCustomerSetReq.sequence = Uint32.toUInt(uid)
        bigCustomerSetReq.label = uuid
        Logger.info(TAG, "reportBigCustomerOnlineStatus uid:$uid , uuid:$uuid")
        sendEntRequest(bigCustomerSetReq)
    }

    override fun reqBigCustomerWithKf() {
        var request = BigCustomerMessages.BigCustomerParamsReq()
        sendEntRequest(request)
    }

    override fun setPersonalCenterReddot(isShow: Boolean){
            // Has no effect while no status has been received or reset yet, and posts no change
            // event.
            bigCustomerStatus?.isPersonalCenter = isShow
    }

    companion object {
        const val TAG = "BigCustomerImpl"
    }
}
