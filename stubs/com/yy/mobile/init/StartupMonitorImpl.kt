/* Stand-in for the startup framework's default monitor (outside code): logs each start step
 * with the time it took. */
package com.yy.mobile.init

import android.os.SystemClock
import android.util.Log
import com.yy.mobile.start.StartupMonitor
import java.util.concurrent.ConcurrentHashMap

object StartupMonitorImpl : StartupMonitor {
    private val begun = ConcurrentHashMap<String, Long>()

    override fun reportInit(tag: String) {
        begun[tag] = SystemClock.elapsedRealtime()
    }

    override fun reportDone(tag: String) {
        val start = begun.remove(tag) ?: return
        Log.i("StartupMonitor", "$tag took ${SystemClock.elapsedRealtime() - start} ms")
    }
}
