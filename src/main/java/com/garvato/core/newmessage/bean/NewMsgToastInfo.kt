/*
 * Payload for TYPE_TOAST: the toast message and a nullable duration, stored as parsed with no
 * defaults.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker

@Keep
class NewMsgToastInfo(message: String?,
                      duration: Int?): AvatarMarker {
    val duration: Int? = duration
    val message: String? = message
}
