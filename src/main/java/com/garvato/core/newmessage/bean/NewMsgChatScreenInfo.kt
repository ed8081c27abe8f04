/*
 * Holds a chat screen message from the new message channel together with its channel sid and ssid,
 * all nullable and read-only. Each getter passes the tag "Inject_NewMsgChatScreenInfo" and its
 * name to LogInjectManager.info first.
 */
package com.garvato.core.newmessage.bean

import app.avatar.AvatarMarker

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class NewMsgChatScreenInfo(
    message: String?,
    sid: Long?,
    ssid: Long?
) : AvatarMarker {
    val message: String? = message
        get() {
            LogInjectManager.info("Inject_NewMsgChatScreenInfo", arrayOf<Any?>("getMessage"))
            return field
        }

    val sid: Long? = sid
        get() {
            LogInjectManager.info("Inject_NewMsgChatScreenInfo", arrayOf<Any?>("getSid"))
            return field
        }

    val ssid: Long? = ssid
        get() {
            LogInjectManager.info("Inject_NewMsgChatScreenInfo", arrayOf<Any?>("getSsid"))
            return field
        }

    /**
     * Reads all three getters, so each call makes three LogInjectManager.info calls.
     */
    override fun toString(): String {
        return "NewMsgChatScreenInfo(message=$message, sid=$sid, ssid=$ssid)"
    }
}
