/*
 * Listens to live-info changes from LiveApiHolder's viewer component. It posts ParkourEvent(true)
 * on EventBus when added or updated infos include one whose buzInfo.lianmaiType is 95.
 * Registration happens in init, on first access to the object. isParkourInProgress applies the
 * same test to the viewer component's current liveInfoList.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.parkour

import liveapi.LiveApiHolder
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.Logger
import tv.athena.live.api.liveinfo.listener.LiveInfoChangeListener
import tv.athena.live.streamaudience.model.LiveInfo

/**
 * 跑酷的LiveInfoManager
 */
object ParkourLiveInfoManager {

    private const val TAG = "ParkourLiveInfoManager"

    private val liveInfoListener = object : LiveInfoChangeListener {
        override fun onAddLiveInfos(liveInfos: List<LiveInfo>) {
            notifyIfParkour(liveInfos)
        }

        // Removals post nothing, and a false ParkourEvent is never sent.
        override fun onRemoveLiveInfos(liveInfos: List<LiveInfo>) {
        }

        override fun onUpdateLiveInfos(fromLiveInfos: List<LiveInfo>, toLiveInfos: List<LiveInfo>) {
            // Only the new list is checked; fromLiveInfos is ignored.
            notifyIfParkour(toLiveInfos)
        }
    }

    init {
        LiveApiHolder.viewerComponentApi.liveInfoChangeEventHandler
            .addLiveInfoChangeListener(liveInfoListener)
    }

    private fun notifyIfParkour(liveInfos: List<LiveInfo>?) {
        val isParkour = isParkour(liveInfos)
        if (isParkour) {
            Logger.info(TAG, "notify ParkourEvent")
            EventBus.getDefault().post(ParkourEvent(true))
        }
    }

    private fun isParkour(liveInfos: List<LiveInfo>?): Boolean {
        var isParkour = false
        liveInfos?.forEach {
            val buzInfo = it.buzInfo
            // A null buzInfo makes the safe call yield null, which never equals 95, so such
            // entries are skipped.
            if (buzInfo?.lianmaiType == 95) {
                isParkour = true
                return@forEach
            }
        }
        Logger.info(TAG, "isParkour: = $isParkour")
        return isParkour
    }

    /**
     * 根据LiveInfoList中是否有跑酷 来判断是否开始跑酷
     */
    fun isParkourInProgress(): Boolean {
        return isParkour(LiveApiHolder.viewerComponentApi.liveInfoListHolder.liveInfoList)
    }

}
