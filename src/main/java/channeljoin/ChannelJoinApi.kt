package channeljoin

import channelcore.KickMultiContext

/**
 * Joins a channel for a page or screen; served through ServiceLocator by the channel part.
 */
interface ChannelJoinApi {
    fun joinChannel(topSid: Long, subSid: Long, from: String?, extend: Map<String, String>?)

    fun joinChannelByKickMulti(topSid: Long, subSid: Long, context: KickMultiContext?, from: String?, extend: Map<String, String>?)
}
