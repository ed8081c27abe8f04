package app.login.event2

/**
 * @desc When someone kick offline, this event will be trigger.
 * @param strReason <code>String</code> Kick offline reason.
 * @param uReason <code>Int</code> Kick offline reason code.
 */
data class LoginApKickOffEventArgs(var strReason: String, var uReason: Int)
