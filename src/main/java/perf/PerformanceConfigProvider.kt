package perf

import com.yy.core.perf.PerformanceConfig

/** Serves the performance config, through Darts or the ServiceLocator. */
interface PerformanceConfigProvider {
    fun getPerformanceConfig(): PerformanceConfig?
}
