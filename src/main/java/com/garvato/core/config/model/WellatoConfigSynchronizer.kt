/*
 * Copies two remote settings into local preferences: the report interval from a Publess pull and
 * the experiment value from Kinds. sync subscribes to the pull, and its success callback stores
 * the interval as an int. Then, regardless of how the pull ends, sync stores the current
 * experiment value as a string.
 */
package com.garvato.core.config.model

import com.duowan.mobile.main.kinds.Kinds
import com.example.configcenter.Publess
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper

object WellatoConfigSynchronizer {

    private const val INTERVAL_KEY = "key_yy_wellato_report_interval"
    private const val ABTEST_KEY = "key_yy_wellato_report_abtest"

    private fun saveInterval(interval: WellatoReportInterval) {
        Logger.info("WellatoConfigSynchronizer", "interval=${interval.interval}")
        // An interval that fails toInt is stored as 0 instead of throwing.
        val i = runCatching { interval.interval.toInt() }.getOrDefault(0)
        PreferenceHelper.getInstance().putInt(INTERVAL_KEY, i)
    }

    private fun logLoadError(e: Throwable) {
        Logger.error("WellatoConfigSynchronizer", "loadConfig failed")
    }

    fun sync() {
        Logger.info("WellatoConfigSynchronizer", "sync...")
        Publess.of(WellatoReportInterval::class.java).pull().subscribe(this::saveInterval, this::logLoadError)

        val action = Kinds.get<WellatoReportStrategyABTest>(WellatoReportStrategyABTest::class.java).getValue()
        Logger.info("WellatoConfigSynchronizer", "abtest action=$action")
        PreferenceHelper.getInstance().putString(ABTEST_KEY, action)
    }
}
