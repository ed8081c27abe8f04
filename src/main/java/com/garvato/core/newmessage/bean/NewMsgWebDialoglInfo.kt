/*
 * Payload for TYPE_WEB_DIALOG: a page url, a WebDialogLayout, a showPages list of integers, a
 * level and the sid/ssid pair. All but sid and ssid are nullable.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker

@Keep
class NewMsgWebDialoglInfo(url: String?,
                           layout: WebDialogLayout?,
                           showPages: MutableList<Int>?,
                           level: Int?,
                           sid: Long,
                           ssid: Long) : AvatarMarker {
    val url: String? = url
    val layout: WebDialogLayout? = layout
    /**
     * The mutable list is held by reference, not copied.
     */
    val showPages: MutableList<Int>? = showPages
    val level: Int? = level
    /**
     * sid and ssid are non-null Long, unlike the other fields, so readers never need a null check
     * for them.
     */
    val sid: Long = sid
    val ssid: Long = ssid

    override fun toString(): String {
        return "NewMsgWebDialoglInfo(url=$url, layout=$layout, showPages=$showPages, level=$level, sid=$sid, ssid=$ssid)"
    }

}
