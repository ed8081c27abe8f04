// Stand-in for the live SDK's channel service (outside code): the entry to its four channel APIs.
package tv.athena.live.channel

import tv.athena.live.channel.api.ICSInitParams
import tv.athena.live.channel.api.IChannelApi
import tv.athena.live.channel.api.IChatApi
import tv.athena.live.channel.api.IMicApi
import tv.athena.live.channel.api.IPublicTextApi

interface IChannelService {
    fun init(params: ICSInitParams)
    fun getMicApi(): IMicApi
    val channelApi: IChannelApi
    fun getChatApi(): IChatApi
    fun getPublicTextApi(): IPublicTextApi
}
