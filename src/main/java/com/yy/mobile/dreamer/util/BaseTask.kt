package com.yy.mobile.dreamer.util

import android.content.Context
import com.yy.peiwan.util.GlobleActivityManager

/**
 * One popup of a task queue such as [MainTabTaskManager]: it is ready or not, runs once, and
 * must end in [complete] so that the queue goes on with the next task.
 */
abstract class BaseTask(val name: String, val priority: Int = 0) {
    /** The screen the task runs on; [prepare] takes the activity in front when none is given. */
    var context: Context? = null
    internal var onFinished: ((BaseTask) -> Unit)? = null

    /** Whether the task can run now; one that is not is dropped. */
    open fun onReady(): Boolean {
        prepare()
        return true
    }

    fun prepare() {
        if (context == null) context = GlobleActivityManager.getCurrentActivity()
    }

    abstract fun onRun()

    open fun onDone() {}

    fun complete() {
        val finished = onFinished ?: return
        onFinished = null
        onDone()
        finished(this)
    }
}
