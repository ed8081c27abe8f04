/*
 * Holds a top and sub channel id so a caller can enter that channel. create returns a Builder,
 * build makes the intent, and join hands both ids to the channel manager.
 */
package com.garvato.core.live.livecore

import android.content.Context
import app.video.stats.ChannelInfo2
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager

/**
 * A request to enter a channel, built from its top and sub sid.
 */
class JoinChannelIntent private constructor(val topSid: Long, val subSid: Long) {

    fun join(context: Context) {
        // The user id is read when join runs, not when the intent is built.
        LiveKitChannelManager.getInstance().join(ChannelInfo2(LoginUtil.getCurrentUserId(), topSid, subSid))
    }

    class Builder(private val topSid: Long, private val subSid: Long) {
        fun build() = JoinChannelIntent(topSid, subSid)
    }

    companion object {
        @JvmStatic
        fun create(topSid: Long, subSid: Long) = Builder(topSid, subSid)
    }
}
