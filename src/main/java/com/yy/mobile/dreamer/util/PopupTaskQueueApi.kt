package com.yy.mobile.dreamer.util

/** The host's popup queue outside the room, served through Darts; callers check it for null. */
interface PopupTaskQueueApi {
    fun removeTask(task: BaseTask)
}
