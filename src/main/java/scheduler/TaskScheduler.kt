/*
 * A process-wide singleton whose tasks all share one background thread.
 */
package scheduler

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Runs work off the main thread, after delayMillis. */
class TaskScheduler private constructor() {
    /**
     * With a single thread, tasks run one at a time, so a long task can hold later ones past their
     * own delays.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    fun schedule(task: Runnable, delayMillis: Long) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
    }

    companion object {
        private val INSTANCE = TaskScheduler()

        @JvmStatic
        fun getInstance(): TaskScheduler = INSTANCE
    }
}
