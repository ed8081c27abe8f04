package com.yy.mobile.dreamer.util

/**
 * The queue an in-room popup task's main-screen twin waits in (the main screen's, served through
 * Darts by the host); the room task drops the twin from it once it has shown. Callers check it for
 * null.
 */
interface RoomTaskQueueApi {
    fun removeTask(task: BaseTask)
}
