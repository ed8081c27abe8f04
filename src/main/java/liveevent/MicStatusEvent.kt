package liveevent

/** A mic change from the live SDK; eventType tells which. */
open class MicStatusEvent(@JvmField val eventType: Int)

/** A mic change of one user. */
class MicStatusData(eventType: Int, @JvmField val uid: Long) : MicStatusEvent(eventType)

/** The live SDK put the user out of a channel. */
class LiveChannelKickEvent(@JvmField val topSid: Long)
