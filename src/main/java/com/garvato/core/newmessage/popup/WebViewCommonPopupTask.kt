/*
 * Queues a web dialog as a popup task. One copy can wait in the room's queue while its twin waits
 * in the main screen's queue, and bindTwinTask links the two. When the in-room copy runs, it first
 * checks that the user is still in the target channel. A copy that runs shows the web dialog and
 * completes, and onDone then removes the twin so the dialog appears once.
 */
package com.garvato.core.newmessage.popup

import locator.ServiceLocator
import channel.ChannelInfoApi
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.core.room.utils.RoomUtils
import com.yy.mobile.dreamer.util.BaseTask
import com.yy.mobile.dreamer.util.MainActivityPopupCore
import com.yy.mobile.dreamer.util.RoomPopupTaskCore
import com.yy.mobile.util.log.Logger
import com.garvato.core.newmessage.bean.NewMsgWebDialoglInfo

/**
 * The task name includes data's hash code, so tasks for different data get different names; a
 * missing level is passed as -1.
 */
class WebViewCommonPopupTask(val data: NewMsgWebDialoglInfo, val isInRoomTask: Boolean) : BaseTask(
    "WebViewCommonPopupTask" + data.hashCode(),
    data.level ?: -1) {
    private val tag = "WebViewCommonPopupTask"+data.hashCode()
    var twinTask: WebViewCommonPopupTask? = null

    fun bindTwinTask(task: WebViewCommonPopupTask) {
        twinTask = task
    }

    override fun onReady(): Boolean {
        prepare()
        return true
    }

    override fun onRun() {
        Logger.debug(tag,"onRun data: $data")
        val topSid = ServiceLocator.getService(ChannelInfoApi::class.java)?.currentTopSid
        val subSid = ServiceLocator.getService(ChannelInfoApi::class.java)?.currentSubSid
        // A data.sid of 0 skips both channel checks. Example: data.sid 100, topSid 100 and
        // data.ssid 0 passes in any sub-channel, while data.ssid 5 with subSid 7 completes without
        // showing anything.
        if (isInRoomTask && data.sid != 0L && data.sid != topSid) {
            complete()
            return
        }
        if (isInRoomTask && data.sid != 0L && data.ssid != subSid && data.ssid != 0L) {
            complete()
            return
        }
        val screenType = if (data.layout?.type == "fullscreen") {
            2
        } else {
            3
        }
        val ratio = data.layout?.aspectRatio ?: 1f
        val weight = 0.3f
        RoomUtils.showWebDialog(data.url, screenType, ratio, weight)
        complete()
    }

    override fun onDone() {
        super.onDone()
        if (isInRoomTask) {
            // Each copy removes its twin from the queue the twin waits in (the main screen's for the
            // in-room copy, the room's for the other), so the twin does not run later.
            twinTask?.let { DartsApi.getDartsNullable(MainActivityPopupCore::class.java)?.removeTask(it) }
        } else {
            twinTask?.let { DartsApi.getDartsNullable(RoomPopupTaskCore::class.java)?.removeTask(it) }
        }
        twinTask = null
    }
}
