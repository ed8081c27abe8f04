/*
 * Declares a registration for bind-channel change messages, with its app id and message range
 * given on the AlleLiaChannel annotation.
 */
package app.zensatra.bindchannel

import com.yy.core.yyp.smart.anotation.AlleLiaChannel
import com.yy.dreamer.zensatra.ui.components.ixdenia.data.BindChannelChangeMsg

import kotlinx.coroutines.channels.ReceiveChannel

interface BindChannelApi {

    @AlleLiaChannel(appId = 1,min = 0x58c, max = 0x1834)
    fun registerBindChannelChanged(): ReceiveChannel<BindChannelChangeMsg>?
}
