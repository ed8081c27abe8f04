/*
 * Shows one alert popup as a queue task and tidies up its twin task when it finishes. When run,
 * the room-flagged variant first checks that the current channel matches the alert's sid and ssid,
 * and completes without showing if they differ. It then shows CustomNormalPopupDialog and
 * completes when the dialog reports it is finished. When done, it removes its bound twin from the
 * other queue, so bindTwinTask must be called before the tasks are queued.
 */
package com.garvato.core.newmessage.popup

import channel.ChannelInfoApi
import locator.ServiceLocator
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.dreamer.util.MainActivityPopupCore
import com.yy.mobile.dreamer.util.RoomPopupTaskCore
import com.yy.mobile.dreamer.util.BaseTask
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.GlobleActivityManager
import com.garvato.core.newmessage.bean.NewMsgAlertInfo
import com.garvato.core.newmessage.bean.NewMsgUsers

/**
 * A null level becomes -1, and the name comes from the data's hash, so the room and main twins
 * built from the same alert share a name.
 */
class NormalCommonPopupTask(data: NewMsgAlertInfo, isInRoomTask: Boolean, users: NewMsgUsers?) : BaseTask("NormalCommonPopupTask${data.hashCode()}",data.level?:-1){
    private val alertInfo = data
    private val inRoomTask = isInRoomTask
    private val users = users
    private val tag = "NormalCommonPopupTask${data.hashCode()}"


    private var twinTask: NormalCommonPopupTask? = null

    fun bindTwinTask(task:NormalCommonPopupTask) {
        this.twinTask = task
    }

    override fun onRun() {
        Logger.debug(tag,"onRun data: $alertInfo")
        val topSid = ServiceLocator.getService(ChannelInfoApi::class.java)?.getCurrentTopSid()
        val subSid = ServiceLocator.getService(ChannelInfoApi::class.java)?.getCurrentSubSid()
        // A sid of 0 skips the room checks, so the alert can show in any room.
        if (inRoomTask && alertInfo.sid!=0L){
            //房间内任务
            if (topSid==null|| alertInfo.sid!=topSid){
                //当前房间跟 弹窗房间不一致
                complete()
                return
            }
            // An ssid of 0 matches any sub-channel: with sid 100, ssid 0, and current top 100, sub
            // 5, the popup still shows.
            if ((subSid==null|| alertInfo.ssid!=subSid) && alertInfo.ssid!=0L){
                //当前子频道跟弹窗子频道不一致
                complete()
                return
            }
        }
        // Uses the task's own context when it is set, and otherwise falls back to the current
        // activity.
        val activity = this.context ?: GlobleActivityManager.getCurrentActivity()
        CustomNormalPopupDialog(activity, alertInfo, users, onFinishCallback = {
            complete()
        }).show()
    }

    fun getAlertInfo(): NewMsgAlertInfo{
        return alertInfo
    }

    fun getTwinTask(): NormalCommonPopupTask? {
        return twinTask
    }

    fun setTwinTask(task: NormalCommonPopupTask?) {
        twinTask = task
    }

    fun getUsers():NewMsgUsers?{
        return users
    }

    fun getInRoomTask(): Boolean{
        return inRoomTask
    }

    /**
     * Always reports ready right after calling prepare.
     */
    override fun onReady(): Boolean {
        prepare()
        return true
    }

    override fun onDone() {
        Logger.debug(tag,"onDone data: ${alertInfo.toString()}")
        super.onDone()
        // A room task removes its twin from the main-activity queue, and a main task removes its
        // twin from the room queue.
        if (inRoomTask){
            //房间内任务

            val task = twinTask
            if (task!=null){
                DartsApi.getDartsNullable(MainActivityPopupCore::class.java)?.removeTask(task)
            }
        }else{
            val task = twinTask
            if (task!=null){
                DartsApi.getDartsNullable(RoomPopupTaskCore::class.java)?.removeTask(task)
            }
        }
        // Drops the link so a later onDone cannot remove the twin again.
        twinTask = null
    }
}
