package kick

/**
 * The server put the user out of a channel: the channel's top sid and the reason it gave.
 */
class KickoffEvent(@JvmField val topSid: Long, @JvmField val reason: String? = null)
