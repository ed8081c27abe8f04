/*
 * Payload for TYPE_TOP_PUSH: message and title text, a background color and image, an icon and an
 * action. Each is a nullable string stored as given, with no validation here.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker

@Keep
class NewMsgTopPushInfo(message: String?,
                        backgroundColor: String?,
                        backgroundImage: String?,
                        action: String?,
                        icon: String?,title:String?) : AvatarMarker {
    val message: String? = message
    /**
     * Kept as a string. Nothing here turns it into a color, so a malformed value only fails where
     * it is used.
     */
    val backgroundColor: String? = backgroundColor
    val backgroundImage: String? = backgroundImage
    val action: String? = action
    val icon: String? = icon
    val title:String? = title

    /**
     * Prints every field, which is useful for logging a parsed push.
     */
    override fun toString(): String {
        return "NewMsgTopPushInfo(message=$message, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage, action=$action, icon=$icon, title=$title)"
    }
}
