package com.yy.mobile.dreamer.util

import java.util.LinkedList

/**
 * The home tab's popup queue: tasks run one at a time, in order of priority, on the activity in
 * front (see [BaseTask.prepare]); a task that is not ready is dropped.
 */
class MainTabTaskManager {
    private val tasks = LinkedList<BaseTask>()
    private var running: BaseTask? = null

    fun addTask(task: BaseTask) {
        val index = tasks.indexOfFirst { it.priority < task.priority }
        if (index < 0) tasks.add(task) else tasks.add(index, task)
        runNext()
    }

    private fun runNext() {
        if (running != null) return
        val task = tasks.poll() ?: return
        running = task
        task.onFinished = {
            running = null
            runNext()
        }
        if (task.onReady()) task.onRun() else task.complete()
    }
}
