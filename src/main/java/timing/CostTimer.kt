package timing

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/** Named stopwatches: start(name) marks the time, getCost(name) answers the ms since, 0 if never started. */
object CostTimer {
    private val starts = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun start(name: String) {
        starts[name] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun getCost(name: String): Long {
        val start = starts[name] ?: return 0
        return SystemClock.elapsedRealtime() - start
    }
}
