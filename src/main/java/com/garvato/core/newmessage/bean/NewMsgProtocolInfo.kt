/*
 * Payload for TYPE_PROTOCOL: a protocol string and a delay, both nullable, with no unit or range
 * checked here.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker

@Keep
class NewMsgProtocolInfo(
    protocol: String?,
    delay: Int?
) : AvatarMarker{
    val delay: Int? = delay
    val protocol: String? = protocol
}
