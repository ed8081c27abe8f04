/*
 * Holds one user's nick and avatar, both nullable; it appears as the inner value of
 * NewMsgUsers.users.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class NewMsgUser(nick: String?, avatar: String?) {
    val nick: String? = nick
    val avatar: String? = avatar
}
