/*
 * Holds a message-limit notice's uid, duration and optional JSON description, and each getter logs
 * which getter was called before returning its field.
 */
package com.garvato.core.newmessage.bean

import app.avatar.AvatarMarker
import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.google.gson.JsonElement

@Keep
class NewMsgLimitNoticeInfo(
        private val uid: Long,
        private val duration: Long,
        private val description: List<JsonElement>?
) : AvatarMarker {

    fun getDescription(): List<JsonElement>? {
        // All three getters log under one tag, passing only their own name.
        LogInjectManager.info("Inject_NewMsgLimitNoticeInfo", arrayOf<Any?>("getDescription"))
        return description
    }

    fun getDuration(): Long {
        LogInjectManager.info("Inject_NewMsgLimitNoticeInfo", arrayOf<Any?>("getDuration"))
        return duration
    }

    fun getUid(): Long {
        LogInjectManager.info("Inject_NewMsgLimitNoticeInfo", arrayOf<Any?>("getUid"))
        return uid
    }

    /**
     * toString reads the fields directly, so it logs nothing, and a null description prints as
     * "null".
     */
    override fun toString(): String {
        return "NewMsgLimitNoticeInfo(desc=$description, uid=$uid, duration=$duration)"
    }
}
