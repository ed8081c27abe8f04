package com.yy.mobile.dreamer.util

import android.os.Handler
import android.os.Looper
import channel.ChannelInfoApi
import locator.ServiceLocator
import java.util.LinkedList

/**
 * The home tab's popup queue: tasks run one at a time, in order of priority, on the activity in
 * front (see [BaseTask.prepare]); a task that is not ready is dropped. It is also the main
 * screen's queue of the common broadcast's popups: a task meant only for inside or outside a room
 * is dropped when its turn comes while the user is elsewhere. Those calls may come from any
 * thread; the queue runs on the main one.
 */
class MainTabTaskManager : MainActivityPopupCore {
    private val tasks = LinkedList<BaseTask>()
    private var running: BaseTask? = null
    private val inRoomOnly = HashMap<BaseTask, Boolean>()

    fun addTask(task: BaseTask) {
        val index = tasks.indexOfFirst { it.priority < task.priority }
        if (index < 0) tasks.add(task) else tasks.add(index, task)
        runNext()
    }

    override fun addMainTask(task: BaseTask) = onMain { addTask(task) }

    override fun addInRoomTask(task: BaseTask) = onMain { inRoomOnly[task] = true; addTask(task) }

    override fun addOutRoomTask(task: BaseTask) = onMain { inRoomOnly[task] = false; addTask(task) }

    override fun addInAndOutRoomTask(task: BaseTask) = onMain { addTask(task) }

    /** Drops a task that has not run yet. */
    override fun removeTask(task: BaseTask) = onMain {
        tasks.remove(task)
        inRoomOnly.remove(task)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    private fun runNext() {
        if (running != null) return
        val task = tasks.poll() ?: return
        running = task
        task.onFinished = {
            running = null
            runNext()
        }
        val inRoom = (ServiceLocator.getService(ChannelInfoApi::class.java)?.currentTopSid ?: 0L) != 0L
        val placeFits = inRoomOnly.remove(task)?.let { it == inRoom } ?: true
        if (placeFits && task.onReady()) task.onRun() else task.complete()
    }
}
