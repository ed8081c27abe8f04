package com.yy.mobile.dreamer.util

/** The main screen's popup queue, served through Darts by the host; callers check it for null. */
interface MainActivityPopupCore {
    fun addMainTask(task: BaseTask)

    fun addInRoomTask(task: BaseTask)

    fun addOutRoomTask(task: BaseTask)

    fun addInAndOutRoomTask(task: BaseTask)

    fun removeTask(task: BaseTask)
}
