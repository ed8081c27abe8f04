/*
 * Drives automatic log upload from a remotely pulled config. When upload is enabled, it listens
 * for foreground and background events and posts signed status reports (start, stay or exit) to a
 * monitoring URL. A periodic timer sends the stay reports. On going to the background it sends an
 * exit report, stops the timer, and starts a log upload if more than gapTime has passed since the
 * last start. The config, event and timer handlers share the state fields and mostly run
 * synchronized on this object. Nothing starts until getAutoLogUploadConfig is called.
 */
package com.yy.mobile.plugin.ycloud.logupload.autologupload

import appevent.AppBackgroundEvent
import appevent.AppForegroundEvent
import statistics.StatisticsService
import locator.ServiceLocator
import android.annotation.SuppressLint
import app.logupload.LogUploadManager
import com.example.configcenter.Publess
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.EventBus
import com.yy.mobile.http.BaseNetData
import com.yy.mobile.http.HttpClient
import com.yy.mobile.kotlinex.runIf
import com.yy.mobile.kotlinex.runIfElse
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.md5
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper
import com.garvato.core.ServerUrlConfig
import com.garvato.core.logupload.UploadRequestInfo
import com.yy.mobile.util.StringUtils2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
object AutoLogUploadMgr {
    private var reportType = TYPE.START
    private var startTime: Long = 0
    private var timer: Disposable? = null
    private var gapTime: Long = 0
    private var nick = ""
    private var useCuid = false
    /**
     * Defaults to 100 MB (104,857,600 bytes). saveConfig replaces it only with an in-range config
     * value.
     */
    private var logCacheSize = 1024 * 1024 * 100L

    internal const val TAG = "AutoLogUploadMgr"


    fun getAutoLogUploadConfig() {
        Publess.of(AutoLogUploadConfig::class.java)
                .pull()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // This runs on an io scheduler thread, so handleConfig is synchronized against
                    // the event and timer callbacks.
                    handleConfig(it)
                }, ErrorConsumer.create("getAutoLogUploadConfig"))
    }

    /**
     * When isUpload is false only the stored config is cleared, so no event listener, timer or
     * status report is started.
     */
    @Synchronized
    private fun handleConfig(logConfig: AutoLogUploadConfig) {
        Logger.info(TAG, logConfig.toString())

        saveConfig(logConfig)

        logConfig.isUpload.runIf {
            registerEvent()
            startTime = System.currentTimeMillis()
            // The config gives seconds. A value of 30 becomes 30000 ms, which is used by the
            // background check and the timer period.
            gapTime = logConfig.gapTime.toLong() * 1000
            useCuid = logConfig.isCuid
            nick = logConfig.nick

            reportType = TYPE.START
            sendStatus()
            scheduleTimer()
        }
    }

    // 持久化一份到sp中
    private fun saveConfig(logConfig: AutoLogUploadConfig) {
        logConfig.isUpload.runIfElse({
            // A value of 200 gives 209,715,200 bytes. A value of 50 or 600 leaves both the field
            // and the stored preference unchanged.
            if (logConfig.logCacheMaxSize in 100..500) { // 日志缓存大小，单位MB，范围[100,500]
                logCacheSize = logConfig.logCacheMaxSize.toLong() * 1024 * 1024
                PreferenceHelper.editor().putLong("auto_log_upload_log_cache_size", logCacheSize)
                Logger.info(TAG, "savelogConfig:$logCacheSize")
            }
        }, {
            // cleanup persisted config
            PreferenceHelper.editor().remove("auto_log_upload_log_cache_size")
            Logger.info(TAG, "remove savelogConfig")
        })
    }

    private fun sendStatus() {
        val url = ServerUrlConfig.bossMonitorUrl
        // The token is the MD5 of plain concatenation with no separators. For example, type "1" at
        // startTime 1000 hashes appKey + "11000" + nick, so the server must rebuild it in the same
        // order.
        val requsetParam =  (appKey + reportType.value + startTime + nick).md5()
        val params = StringUtils2.createParams().apply {
            put("type", reportType.value)
            put("startTime", "$startTime")
            put("nick", nick)
            put("token", requsetParam)
        }

        Logger.info(TAG, "requsetParam: $params")

        // Only the response is logged. Failures go to the ErrorConsumer and are not retried.
        HttpClient.getInstance().post(url,
                params,
                String::class.java).subscribe({
            onUploadSuccess(it)
        }, ErrorConsumer.create(TAG))
    }

    // 监听事件
    private fun registerEvent() {
        EventBus.getDefault()
                .observe(AppForegroundEvent::class.java)
                .subscribe {
                    onAppForeground(it)
                }
        EventBus.getDefault()
                .observe(AppBackgroundEvent::class.java)
                .subscribe {
                    onAppBackground(it)
                }
    }

    // 切换为前台
    @Synchronized
    private fun onAppForeground(event: AppForegroundEvent) {
        Logger.info(TAG, "background -> foreground")

        // Resetting here makes the background check measure from the latest foreground entry.
        startTime = System.currentTimeMillis()

        reportType = TYPE.START
        sendStatus()
        scheduleTimer()
    }

    // 切换为后台
    @Synchronized
    private fun onAppBackground(event: AppBackgroundEvent) {
        Logger.info(TAG, "foreground -> background")

        reportType = TYPE.EXIT
        sendStatus()

        releaseTimer()

        (System.currentTimeMillis() > gapTime + startTime).runIf {
            performUpload()
        }
    }

    // 上报状态成功
    private fun onUploadSuccess(data: BaseNetData?) {
        Logger.info(TAG, "success: $data")
    }

    // 每隔 gapTime * 3 毫秒上报一次停留状态
    private fun scheduleTimer() {
        timer?.dispose()
        // interval uses gapTime * 3 as both the first delay and the period. With gapTime 30000,
        // ticks come at 90 s, 180 s and so on.
        timer = Observable.interval(gapTime * 3, TimeUnit.MILLISECONDS)
                .subscribe({
                    onTimerTick(it)
                }, ErrorConsumer.create(TAG))
    }

    private fun releaseTimer() {
        // The field keeps the disposed handle. A later scheduleTimer disposes it again, which has
        // no effect.
        timer?.dispose()
        Logger.info(TAG, "releaseTimer")
    }

    @Synchronized
    private fun onTimerTick(it: Long) {
        // reportType stays STAY after this, until the next foreground or background event sets it
        // again.
        reportType = TYPE.STAY
        sendStatus()
        Logger.info(TAG, "gapTime: $gapTime, it: $it")
    }

    private fun performUpload() {
        Logger.info(TAG, "uploadLog")
        try {
            // The flag only chooses which identifier goes into the upload description. Both
            // branches pass the same flags.
            if (useCuid) {
                val cuid = WellatoSDK.__s().__o().__2()
                ServiceLocator.getService(LogUploadManager::class.java).startUpload(
                        UploadRequestInfo(true, "白名单用户自动上传cuid:$cuid", true)
                )

            } else {
                val hdid = ServiceLocator.getService(StatisticsService::class.java).hdid
                ServiceLocator.getService(LogUploadManager::class.java).startUpload(
                        UploadRequestInfo(true, "白名单用户自动上传hdid:$hdid", true)
                )
            }
        } catch (e: Exception) {
            // Errors from service lookup or from starting the upload are logged and swallowed, so
            // onAppBackground finishes normally.
            Logger.error(TAG, "upload error", e)
        }
    }


    /**
     * The value string is sent as the "type" parameter and is also part of the token hash.
     */
    enum class TYPE(val value: String) {
        // App启动或进入前台
        START("1"),
        // 停留
        STAY("2"),
        // 进入后台
        EXIT("3")
    }

    private const val appKey: String = "YOUR_APP_KEY"
}
