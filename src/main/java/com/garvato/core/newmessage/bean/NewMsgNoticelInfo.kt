/*
 * Carries a notice payload made of title, message and action text, all nullable; the envelope
 * builds it for TYPE_NOTICE.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker

@Keep
class NewMsgNoticelInfo(title: String?,
                        message: String?,
                        action: String?): AvatarMarker {

    val action: String? = action
    val message: String? = message
    val title: String? = title
}
