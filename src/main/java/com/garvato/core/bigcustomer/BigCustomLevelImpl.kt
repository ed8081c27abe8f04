/*
 * Lets other code ask the server whether a user may show a big-customer level title, and passes
 * the answer back as an event. The init block registers the request and response types, binds
 * events, and attaches this core to EntCoreManager under the protocol's max type, so responses of
 * that type reach onProtocolSuccess. queryBigCustomLevelTitlePower sends a request carrying only
 * the uid. A response of min type typeTwo is turned into a BigCustomLevelTitlePowerRspEvent and
 * posted on EventBus.
 */
package com.garvato.core.bigcustomer

import holder.EntInfoPair
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.Logger
import com.yy.mobile.yyprotocol.core.Uint32
import com.garvato.core.AbstractBaseCore
import com.garvato.core.ent.EntCoreManager

@DartsRegister(dependent = BigCustomerLevelTitleApi::class, lazyLoad = false)
class BigCustomLevelImpl : AbstractBaseCore(), BigCustomerLevelTitleApi {

    companion object {
        val tag = "BigCustomLevelImpl"
    }

    init {
        BigCustomProtocol.register()
        onEventBind()
        // register core
        EntCoreManager.attachCore(BigCustomProtocol.MaxTypeSingleton.getMaxType().toLong(), this)
    }

    // protocol request response
    override fun onProtocolSuccess(busEventArgs: EntInfoPair) {
        val message = busEventArgs.info
        // Only the response min type is handled here; other messages under the same max type are
        // ignored.
        if (message.getMinType() == BigCustomProtocol.MinTypeSingleton.typeTwo) { // big customer level title power rsp
            val rsp = message as BigCustomProtocol.LevelTitlePowerRsp
            // uid and result stay null in the event when the response left them unset, because of
            // the safe-call conversions.
            EventBus.getDefault().post(BigCustomLevelTitlePowerRspEvent(rsp.uid?.toLong(), rsp.result?.toInt(), rsp.extendInfo))
        }
    }

    // query big custom level title show power
    override fun queryBigCustomLevelTitlePower(uid: Long) {
        val req = BigCustomProtocol.LevelTitlePowerReq()
        req.uid = Uint32(uid)
        Logger.info(tag, "queryBigCustomLevelTitlePower uid:$uid")
        sendEntRequest(req)
    }
}
