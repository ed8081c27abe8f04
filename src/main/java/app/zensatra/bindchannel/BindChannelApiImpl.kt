/*
 * Builds a SmartRequest with the same app id and range as the interface annotation and marks it as
 * a kept-alive registration for BindChannelChangeMsg. It returns SmartInvoker's result as a
 * receive channel.
 */
package app.zensatra.bindchannel

import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartRequest
import com.yy.dreamer.zensatra.ui.components.ixdenia.data.BindChannelChangeMsg

import kotlinx.coroutines.channels.ReceiveChannel

class BindChannelApiImpl : BindChannelApi {
    override fun registerBindChannelChanged(): ReceiveChannel<BindChannelChangeMsg>? {

        val smartRequest = SmartRequest()
        // Mirrors the @AlleLiaChannel values on BindChannelApi, so change both together.
        smartRequest.max = 0x1834
        smartRequest.min = 0x58c
        smartRequest.appId = 1
        smartRequest.register = true
        //注册
        smartRequest.isKeepAlive = true
        smartRequest.msgClass = BindChannelChangeMsg::class.java
        // A null result from send stays null through the nullable cast.
        return SmartInvoker.send(smartRequest) as ReceiveChannel<BindChannelChangeMsg>?
    }
}
