package com.yy.mobile.dreamer.util

/** The host's popup queue in the room, served through Darts; callers check it for null. */
interface RoomTaskQueueApi {
    fun removeTask(task: BaseTask)
}
