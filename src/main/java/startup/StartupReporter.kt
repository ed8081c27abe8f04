package startup

import com.yy.mobile.start.StartupMonitorHolder

/**
 * The start monitor a plug-in reports its init steps to: it hands each report to the monitor that
 * StartupMonitorHolder holds, and drops it while none is set.
 */
class StartupReporter private constructor() {

    fun reportInit(tag: String) {
        StartupMonitorHolder.getStartupMonitor()?.reportInit(tag)
    }

    fun reportDone(tag: String) {
        StartupMonitorHolder.getStartupMonitor()?.reportDone(tag)
    }

    companion object {
        @JvmStatic
        val instance = StartupReporter()
    }
}
