/*
 * Measures how long a stream stays in LOADING. A LOADING status stores the uid with the current
 * time. A later PLAYING or STOP for the same uid computes the elapsed time, logs it when it
 * exceeds 3000 ms, and drops the entry. Entries live in one shared HashSet with no locking.
 */
package audience.playmonitor

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus
import com.yy.mobile.util.log.Logger
import playinfo.VideoPlayInfo2

/**
 * 监控从开始加载到播放或停止的耗时，超过3000毫秒时按耗时分级打印日志。
 */

object PlayMonitor {

    private const val TAG = "PlayMonitor"
    /**
     * Thresholds are strict: a duration must exceed the value, so exactly 3000 ms is not logged.
     */
    private const val LOW_DELAY_MS = 3000
    private const val MEDIUM_DELAY_MS = 5000
    private const val HIGH_DELAY_MS = 7000
    private var initialized = false
    private val monitorSet = HashSet<PlayStatObject>()

    fun init() {
        Logger.info(TAG, "init called")
        if (!initialized) {
            initialized = true
        }
    }

    /**
     * PlayStatObject compares by uid only, so a second LOADING for a uid already present keeps the
     * older start time, because HashSet.add leaves the existing element in place.
     */
    private fun addPlayInfo(playInfo: VideoPlayInfo2, videoPlayStatus: VideoPlayStatus) {
        val playStatObject = PlayStatObject(playInfo.uid, System.currentTimeMillis())
        monitorSet.add(playStatObject)
        Logger.info(TAG, "addPlayInfo called, playStatus: $videoPlayStatus, playInfo: $playInfo, monitorSet: $monitorSet")
    }

    /**
     * Example: 6000 ms fails the 7000 check, passes 5000 and returns medium, while 2000 ms returns
     * null.
     */
    private fun levelForDuration(duration: Long): String? {
        if(duration > HIGH_DELAY_MS) {
            return "high"
        }
        if (duration > MEDIUM_DELAY_MS) {
            return "medium"
        }
        if (duration > LOW_DELAY_MS) {
            return "low"
        }
        return null
    }

    private fun onPlayStatusChanged(playInfo: VideoPlayInfo2, videoPlayStatus: VideoPlayStatus) {
        when (videoPlayStatus) {
            VideoPlayStatus.LOADING -> addPlayInfo(playInfo, videoPlayStatus)
            VideoPlayStatus.STOP, VideoPlayStatus.PLAYING -> removePlayInfo(playInfo, videoPlayStatus)
            else -> {}
        }
    }

    private fun removePlayInfo(playInfo: VideoPlayInfo2, videoPlayStatus: VideoPlayStatus) {
        val playStatObject = monitorSet.find { it.uid == playInfo.uid }
        Logger.info(TAG, "removePlayInfo called, playStatus:$videoPlayStatus, playInfo: $playInfo, playStatObject: $playStatObject, monitorSet: $monitorSet")
        playStatObject?.let {
            val duration = System.currentTimeMillis() - it.startMillis
            levelForDuration(duration)?.let {
                    level ->
                Logger.info(TAG, "mt===========${if (videoPlayStatus == VideoPlayStatus.PLAYING) "play slow" else "play error"}, " +
                        "level: $level, duration: $duration, info: $playStatObject")
            }
            monitorSet.remove(playStatObject)
        }
    }

}
