/*
 * Puts one popup message into one or both display queues: a room queue and a main-activity queue,
 * both looked up through DartsApi. Each add method builds two tasks from the same data, one
 * flagged for the room and one for the main activity, and links them to each other. It then hands
 * both to addPopupTasksByPages, which uses the message's page codes to decide which queues get
 * which task. If a queue service lookup returns null, the task is quietly not added. Separately,
 * it keeps a list of web tasks that callers save and later drain.
 */
package com.garvato.core.newmessage.popup

import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.dreamer.util.MainActivityPopupCore
import com.yy.mobile.dreamer.util.RoomPopupTaskCore
import com.yy.mobile.dreamer.util.BaseTask
import com.yy.mobile.util.log.Logger
import com.garvato.core.newmessage.bean.NewMsgAlertInfo
import com.garvato.core.newmessage.bean.NewMsgUsers
import com.garvato.core.newmessage.bean.NewMsgWebDialoglInfo

object CommonPopupQueueController {


    /**
     * 向队列添加普通弹窗
     */
    fun addNormalPopupIntoQueue(data: NewMsgAlertInfo,users: NewMsgUsers?) {
        Logger.debug(TAG,"addNormalPopupIntoQueue data: $data users: $users")
        // 创建任务
        val roomTask = NormalCommonPopupTask(data,true,users)
        val mainActivityTask = NormalCommonPopupTask(data,false,users)
        // Linking both ways lets whichever normal task finishes first remove the other from the
        // opposite queue in its onDone, so one alert is not shown twice.
        roomTask.bindTwinTask(mainActivityTask)
        mainActivityTask.bindTwinTask(roomTask)
        addPopupTasksByPages(data.showPages,roomTask,mainActivityTask)
    }

    fun addWebViewPopupIntoQueue(data: NewMsgWebDialoglInfo) {
        Logger.debug(TAG,"addWebViewPopupIntoQueue data: $data")
        // 创建任务
        val roomTask = WebViewCommonPopupTask(data,true)
        val mainActivityTask = WebViewCommonPopupTask(data,false)
        roomTask.bindTwinTask(mainActivityTask)
        mainActivityTask.bindTwinTask(roomTask)
        addPopupTasksByPages(data.showPages, roomTask, mainActivityTask)
    }
    /**
     * Grows across calls until drained, and keeps duplicates.
     */
    private val undoWebTasks: MutableList<WebViewCommonPopupTask> = mutableListOf()

    /**
     * Copies the list and then clears it, so each saved task is handed out once, and a second call
     * right after returns an empty list.
     */
    fun getUndoWebTasks(): List<WebViewCommonPopupTask> {
        val tasks = ArrayList(undoWebTasks)
        undoWebTasks.clear()
        return tasks
    }

    fun saveUndoWebTasks(tasks: List<WebViewCommonPopupTask>) {
        undoWebTasks.addAll(tasks)
    }

    /**
     * Example: pages [4, 1] add the room task, then, with no 3, send the main task to the
     * out-of-room queue. Pages [3] add only the main task. Pages [5] add nothing, and so does an
     * empty or null list.
     */
    private fun addPopupTasksByPages(showPages: List<Int>?, roomTask: BaseTask, mainActivityTask: BaseTask) {
        if (showPages == null || showPages.isEmpty()) {
            Logger.warn(TAG, "showPages is null or empty, skip adding popup task")
            return
        }

        // 快速判断：如果包含"全部"，直接添加双端任务
        if (showPages.contains(PAGE_ALL)) {
            addRoomTask(roomTask)
            addMainActivityTask(mainActivityTask)
            return
        }

        // 按顺序判断页面
        if (showPages.contains(PAGE_GAME)) {
            addRoomTask(roomTask)
        }
        
        if (showPages.contains(PAGE_HOME)) {
            addMainActivityTask(mainActivityTask)
        } else {
            // Without code 3, codes 1 and 2 can still place the main task in a queue tied to room
            // state.
            handleMainAndGamePages(showPages, mainActivityTask)
        }
    }

    /**
     * 按页面 1 和 2 向主界面队列添加任务
     */
    private fun handleMainAndGamePages(
        showPages: List<Int>,
        mainActivityTask: BaseTask,
    ) {
        val inRoom = showPages.contains(PAGE_IN_ROOM)
        val outRoom = showPages.contains(PAGE_OUT_ROOM)

        // If neither 1 nor 2 is present, the main-activity task is not queued at all.
        when {
            inRoom && outRoom -> {
                getMainActivityPopupCore()?.addInAndOutRoomTask(mainActivityTask)
            }

            inRoom -> {
                getMainActivityPopupCore()?.addInRoomTask(mainActivityTask)
            }

            outRoom -> {
                getMainActivityPopupCore()?.addOutRoomTask(mainActivityTask)
            }

            else -> {

            }
        }
    }

    private fun addMainActivityTask(mainActivityTask: BaseTask) {
        getMainActivityPopupCore()?.addMainTask(mainActivityTask)
    }

    private fun addRoomTask(roomTask: BaseTask) {
        getRoomPopupTaskCore()?.addTask(roomTask)
    }

    /**
     * @returns MainActivityPopupCore? 主界面队列工具
     */
    private fun getMainActivityPopupCore() = DartsApi.getDartsNullable(MainActivityPopupCore::class.java)

    /**
     * @returns RoomPopupTaskCore? 房间界面队列工具
     */
    private fun getRoomPopupTaskCore() = DartsApi.getDartsNullable(RoomPopupTaskCore::class.java)

    /**
     * 页面常量定义（便于理解和维护）
     */
    private const val PAGE_ALL = 0           // 全部页面
    private const val PAGE_OUT_ROOM = 1       // 房间外
    private const val PAGE_IN_ROOM = 2        // 房间内
    private const val PAGE_HOME = 3           // 首页
    private const val PAGE_GAME = 4           // 游戏页

    private const val TAG = "CommonPopupQueueController"
}
