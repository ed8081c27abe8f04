/*
 * Watches live-info changes and posts MaskedKingEvent(true) on EventBus whenever an added or
 * updated list holds an entry whose buzInfo.lianmaiType is 93. The listener is registered in the
 * object's init block, so nothing is observed until the object is first accessed.
 * isMaskedKingOnScreen runs the same check on demand against LiveInfoManager's current list.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.maskedking

import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager
import com.yy.mobile.util.log.Logger
import tv.athena.live.streamaudience.model.LiveInfo

/**
 * 维护是否在口罩王中的状态
 */
object MaskedKingLiveInfoManager {
    private const val TAG = "MaskedKingLiveInfoManager"

    private val mLiveInfoChangeListener = object : LiveInfoChangeListener {
        override fun onAddLiveInfos(liveInfos: List<LiveInfo>?) {
            notifyIfMaskedKing(liveInfos)
        }

        // Removals post nothing, and a false event is never posted, so subscribers learn that the
        // state has ended only by calling isMaskedKingOnScreen.
        override fun onRemoveLiveInfos(liveInfos: List<LiveInfo>?) {
        }

        override fun onUpdateLiveInfos(fromLiveInfos: List<LiveInfo>?, toLiveInfos: List<LiveInfo>?) {
            notifyIfMaskedKing(toLiveInfos)
        }
    }

    init {
        LiveInfoChangeEventHandler.getInstance().addListener(mLiveInfoChangeListener)
    }

    private fun notifyIfMaskedKing(liveInfos: List<LiveInfo>?) {
        val maskedKingInVideoList = isMaskedKing(liveInfos)
        if (maskedKingInVideoList) {
            Logger.info(TAG, "notify MaskedKingEvent")
            EventBus.getDefault().post(MaskedKingEvent(true))
        }
    }

    private fun isMaskedKing(liveInfos: List<LiveInfo>?): Boolean {
        var isMaskedKing = false
        liveInfos?.forEach {
            val buzInfo = it.buzInfo
            if (buzInfo != null) {
                if (buzInfo.lianmaiType == 93) {
                    isMaskedKing = true
                    // This only ends the lambda for this item. Later items are still visited, but
                    // the flag stays true.
                    return@forEach
                }
            }
        }
        Logger.info(TAG, "isMaskedKing: = $isMaskedKing")
        return isMaskedKing
    }

    /**
     * 根据LiveInfo是否为口罩王 来判断是否在口罩王界面
     */
    fun isMaskedKingOnScreen(): Boolean {
        return isMaskedKing(LiveInfoManager.getInstance().liveInfoList)
    }

}
