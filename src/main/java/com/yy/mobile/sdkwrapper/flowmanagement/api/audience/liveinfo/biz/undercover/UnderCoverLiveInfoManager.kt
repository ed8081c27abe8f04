/*
 * Watches live-info add, remove and update callbacks and scans each LiveInfo's "lianmaiParams"
 * extend string for the T51, T33 or T24 layout values, posting EventBus events. On add and update
 * it first posts UnderCoverEvent if any incoming info matches. It then recomputes the layout from
 * the full list held by LiveInfoManager and posts a change event only when the result differs from
 * the cached layoutType. Registration happens in init, so no callbacks arrive until the object is
 * first referenced. It also answers direct queries for layout, under-cover state and video
 * width/height ratio.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover

import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager
import com.yy.mobile.util.log.MLog
import tv.athena.live.streamaudience.model.LiveInfo

/**
 * 判断主播是否有卧底的管理类
 *
 * 卧底推流布局有三种: T51、T33、T24。
 */
internal object UnderCoverLiveInfoManager {
    private const val TAG = "UnderCoverLiveInfoManager"

    /**
     * Last reported layout, written only by notifyLayoutTypeChanged; starting at T_UNKNOWN means
     * the first detected layout posts a change whose old value is T_UNKNOWN.
     */
    private var layoutType: LayoutType = LayoutType.T_UNKNOWN

    private val mLiveInfoChangeListener = object : LiveInfoChangeListener {
        override fun onAddLiveInfos(liveInfos: MutableList<LiveInfo>?) {
            notifyUnderCoverIfNeeded(liveInfos)
            notifyLayoutTypeChanged()
        }

        // Removal only recomputes the layout from the remaining list; no UnderCoverEvent is posted
        // here.
        override fun onRemoveLiveInfos(liveInfos: MutableList<LiveInfo>?) {
            notifyLayoutTypeChanged()
        }

        override fun onUpdateLiveInfos(
            fromLiveInfos: MutableList<LiveInfo>?,
            toLiveInfos: MutableList<LiveInfo>?
        ) {
            notifyUnderCoverIfNeeded(toLiveInfos)
            notifyLayoutTypeChanged()
        }
    }

    init {
        LiveInfoChangeEventHandler.getInstance().addListener(mLiveInfoChangeListener)
    }

    /**
     * Looks only at the infos passed to the callback, not the whole list, so an event can fire
     * again for each add or update that still carries a matching layout.
     */
    private fun notifyUnderCoverIfNeeded(liveInfos: List<LiveInfo>?) {
        if (hasUnderCoverLayout(liveInfos)) {
            MLog.info(TAG, "notify UnderCoverEvent called")
            EventBus.getDefault().post(UnderCoverEvent())
        }
    }

    private fun notifyLayoutTypeChanged() {
        val newLayoutType = getLayoutType()
        if (newLayoutType != layoutType) {
            MLog.info(
                TAG,
                "layoutType changed,new layoutType is $newLayoutType, " +
                        "old layoutType is $layoutType"
            )
            // Posted before the cache is overwritten, so oldLayoutType still holds the previous
            // value.
            EventBus.getDefault().post(
                UnderCoverLayoutTypeChangeEvent(
                    newLayoutType,
                    layoutType
                )
            )
            layoutType = newLayoutType
        }
    }

    private fun hasUnderCoverLayout(liveInfos: List<LiveInfo>?): Boolean {
        var isHasUnderCover = false
        val list = liveInfos

        // There is no early exit, so every info is checked and logged; any single match sets the
        // flag.
        list?.forEach { liveInfo ->
            val s = liveInfo.buzInfo?.extend?.get("lianmaiParams") as String?

            MLog.info(TAG, "layoutType is $s")

            if (s != null &&
                (s.contains(LayoutType.T51.value)
                        || s.contains(LayoutType.T33.value)
                        || s.contains(LayoutType.T24.value))
            ) {
                isHasUnderCover = true
            }
        }

        MLog.info(TAG, "check is isUnderCover from liveInfos, result: $isHasUnderCover")
        return isHasUnderCover
    }

    fun getLayoutType(): LayoutType {
        var layoutType = LayoutType.T_UNKNOWN

        val list = LiveInfoManager.getInstance().getLiveInfoList()

        // Later infos overwrite earlier ones, so the last matching info wins, while infos without
        // a match keep the earlier result. Within one string T51 is tested before T33 and T24, so
        // a string containing both the T33 and the T24 value yields T33.
        list?.forEach { liveInfo ->
            val s = liveInfo.buzInfo?.extend?.get("lianmaiParams") as String?

            if (s != null) {
                if (s.contains(LayoutType.T51.value)) {
                    layoutType = LayoutType.T51
                } else if (s.contains(LayoutType.T33.value)) {
                    layoutType = LayoutType.T33
                } else if (s.contains(LayoutType.T24.value)) {
                    layoutType = LayoutType.T24
                }
            }
        }

        MLog.info(TAG, "getLayoutType: $layoutType")
        return layoutType
    }

    /**
     * 返回直播流中第一个宽高都有效的视频的宽高比, 取不到时使用默认值
     */
    fun getVideoWHRatio(): Float {
        // Zero doubles as "not found"; the check below keeps the first valid stream, e.g. 1280x720
        // gives about 1.78, and streams with zero width or height are skipped.
        var ratio = 0f
        var from = ""
        LiveInfoManager.getInstance().getLiveInfoList()?.forEach { liveInfo ->
            liveInfo?.streamInfoList?.filterNotNull()?.forEach { streamInfo ->
                if (ratio == 0f) {
                    streamInfo.video?.let { liveInfoVideo ->
                        liveInfoVideo.width.takeIf { width -> width > 0 }?.let { width ->
                            liveInfoVideo.height.takeIf { height -> height > 0 }?.let { height ->
                                ratio = width * 1f / (height * 1f)
                            }
                        }
                    }
                }
            }
        }
        // 如果没有拿到的话, 默认值
        if (ratio == 0f) {
            // Used when the list is null or empty, or when no stream has both a positive width and
            // a positive height.
            ratio = 1.33f
            from = "ratio not found, use default"
        }

        MLog.info(TAG, "getVideoWHRatio $from: $ratio")
        return ratio
    }

    /**
     * Scans the full current list, unlike the callbacks, which scan only the changed infos.
     */
    fun isUnderCover(): Boolean {
        return hasUnderCoverLayout(LiveInfoManager.getInstance().getLiveInfoList())
    }
}
