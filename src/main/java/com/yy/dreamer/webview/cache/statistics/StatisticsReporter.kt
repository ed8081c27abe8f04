/*
 * Turns web-view payloads into statistics events and sends them through WellatoSDK, either at once
 * with report or in a batch: collect queues payloads under a lock on pendingData, and
 * reportAllData later sends and clears them. Each event merges lazily built device and app fields
 * with the payload's module, ext JSON and current uid.
 */
package com.yy.dreamer.webview.cache.statistics

import hostinfo.HostNameProvider
import android.os.Build
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.mobile.bizmodel.login.LoginState
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.AppVersionUtils

object StatisticsReporter {

    /**
     * Built once on first use, so BasicConfig's app context must already be set by then; later
     * changes to these values are not picked up.
     */
    private val staticElements by lazy {
        LogInjectManager.info("Inject_StatisticsReporter\$staticElements\$2", arrayOf("invoke"))
        mapOf(
            "platform" to "android",
            "version" to AppVersionUtils.getAppVersion(BasicConfig.getInstance().appContext).versionNumber,
            "dev" to (if (BasicConfig.getInstance().isDebuggable) "1" else "0"),
            "os" to Build.VERSION.RELEASE,
            "device" to Build.BRAND,
            "host" to HostNameProvider.getHostName()
        )
    }

    private fun createStatisticsObject(module: String, extJson: String): StatisContent {
        LogInjectManager.info("Inject_StatisticsReporter", arrayOf("createStatisticsObject", module, extJson))
        return StatisContent().apply {
            staticElements.keys.forEach {
                put(it, staticElements[it])
            }
            put("module", module)
            put("ext", extJson)
            // Read when the event is built, so batched payloads carry the uid at reportAllData
            // time, not at collect time.
            put("uid", LoginState.getUid().toString())
        }
    }

    /**
     * 上报类型
     */
    private const val eventName = "yogeneralstatistics"

    /**
     * 待上报数据
     */
    private val pendingData = arrayListOf<StatisticsPayload>()

    fun collect(bizData: StatisticsPayload) {
        LogInjectManager.info("Inject_StatisticsReporter", arrayOf("collect", bizData))
        synchronized(pendingData) { pendingData.add(bizData) }
    }

    fun report(bizData: StatisticsPayload) {
        LogInjectManager.info("Inject_StatisticsReporter", arrayOf("report", bizData))
        WellatoSDK._zw_s()._zw_a6(
            eventName,
            createStatisticsObject(bizData.module(), bizData.extJson())
        )
    }

    fun reportAllData() {
        LogInjectManager.info("Inject_StatisticsReporter", arrayOf("reportAllData"))
        // Sending and clearing share one lock, so a payload collected meanwhile waits and is never
        // cleared unsent.
        synchronized(pendingData) {
            pendingData.forEach { report(it) }
            pendingData.clear()
        }
    }
}
