package com.yy.mobile.dreamer.util

/** The room screen's popup queue, served through Darts by the host; callers check it for null. */
interface RoomPopupTaskCore {
    fun addTask(task: BaseTask)

    fun removeTask(task: BaseTask)
}
