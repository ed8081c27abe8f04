package realname

/** The user passed the real-name check. */
class RealNameSuccessEvent
