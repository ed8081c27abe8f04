package com.yy.mobile.dreamer.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's popup queue: a task for inside a room is dropped outside one, and a removed task never runs. */
@RunWith(RobolectricTestRunner::class)
class MainTabTaskManagerTest {
    private val ran = mutableListOf<String>()

    private inner class Task(name: String, priority: Int) : BaseTask(name, priority) {
        override fun onRun() {
            ran.add(name)
            complete()
        }
    }

    @Test
    fun tasksRunByPlaceAndPriorityAndARemovedOneNever() {
        val queue = MainTabTaskManager()
        val blocker = object : BaseTask("blocker", 9) {
            override fun onRun() {}
        }
        queue.addMainTask(blocker)
        val removed = Task("removed", 5)
        queue.addInRoomTask(Task("inRoom", 3))
        queue.addOutRoomTask(Task("outRoom", 1))
        queue.addInAndOutRoomTask(Task("either", 2))
        queue.addMainTask(removed)
        queue.removeTask(removed)
        blocker.complete()
        // no channel is joined, so the in-room task is dropped
        assertEquals(listOf("either", "outRoom"), ran)
    }
}
