/*
 * Tracks whether the live infos include a team PK entry (lianmaiType 91) and reads layout data
 * from the current infos. A listener registered in init, on first access, posts TeamPKEvent with
 * the result on every add or update, whether true or false. isTeamPK, getSubVideoRects and
 * getVideoWHRatio each read LiveInfoManager's current list on demand. The last two walk every
 * stream's video data.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk

import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager
import com.yy.mobile.util.log.Logger
import tv.athena.live.streamaudience.model.LiveInfo

/**
 * 战队PK的LiveInfoManager
 */
object TeamPKLiveInfoManager {

    private const val TAG = "TeamPKLiveInfoManager"

    const val TEAM_PK_LIVE_TYPE = 91

    private val mLiveInfoChangeListener = object : LiveInfoChangeListener {
        override fun onAddLiveInfos(liveInfos: List<LiveInfo>?) {
            notifyTeamPKChanged(liveInfos)
        }

        // Removals post no event; the state is posted again only on the next add or update.
        override fun onRemoveLiveInfos(liveInfos: List<LiveInfo>?) {
        }

        override fun onUpdateLiveInfos(fromLiveInfos: List<LiveInfo>?, toLiveInfos: List<LiveInfo>?) {
            notifyTeamPKChanged(toLiveInfos)
        }
    }

    init {
        LiveInfoChangeEventHandler.getInstance().addListener(mLiveInfoChangeListener)
    }

    /**
     * 判断是否属于战队PK
     */
    private fun containsTeamPK(liveInfos: List<LiveInfo>?): Boolean {
        // firstOrNull stops at the first match. A null list or no match gives null, and therefore
        // false.
        val isTeamPK = liveInfos?.firstOrNull {
            it.buzInfo?.lianmaiType == TEAM_PK_LIVE_TYPE
        } != null
        Logger.info(TAG, "isTeamPK called, isTeamPK = $isTeamPK")
        return isTeamPK
    }

    /**
     * 通知 TEAM_PK 状态变化
     */
    private fun notifyTeamPKChanged(liveInfos: List<LiveInfo>?) {
        Logger.info(TAG, "onLiveInfoChanged called")
        val isTeamPK = containsTeamPK(liveInfos)
        // Posted even when false, so subscribers also hear when no team PK entry remains.
        EventBus.getDefault().post(TeamPKEvent(isTeamPK))
    }

    /**
     * 获取战队PK 所有小窗的相对位置，right/bottom 取自混画布局的宽/高
     */
    fun getSubVideoRects(): List<TeamVideoRect> {
        val teamVideoRect = mutableListOf<TeamVideoRect>()
        // Collects one rect per layout parameter across all streams of all live infos, and returns
        // an empty list when none are found. right and bottom receive the parameter's w and h as
        // they are, not left plus width.
        LiveInfoManager.getInstance().liveInfoList?.forEach { liveInfo ->
            liveInfo.streamInfoList?.filterNotNull()?.forEach { streamInfo ->
                streamInfo.video?.dalteZo?.params?.forEach { param ->
                    teamVideoRect.add(
                        TeamVideoRect(
                            uid = param.uid,
                            left = param.x,
                            top = param.y,
                            right = param.w,
                            bottom = param.h
                        )
                    )
                }
            }
        }
        Logger.info(TAG, """getSubVideoRect called, teamVideoRect.size = ${teamVideoRect.size},
                        teamVideoRect = $teamVideoRect""")
        return teamVideoRect
    }

    /**
     * 获取视频的 高/宽 比值
     */
    fun getVideoWHRatio(): Float {
        var extraLog = ""
        var whRatio = 0F
        LiveInfoManager.getInstance().liveInfoList?.forEach { liveInfo ->
            liveInfo.streamInfoList?.filterNotNull()?.forEach { streamInfo ->
                streamInfo.video?.let { video ->
                    val height = video.height
                    val width = video.width
                    // Only the first video with nonzero width and height sets the ratio; for
                    // example, height 640 and width 360 give about 1.78. The zero check keeps
                    // later videos from overwriting it.
                    if (whRatio == 0F && width != 0 && height != 0) {
                        whRatio = height.toFloat() / width.toFloat()
                        return@forEach
                    }
                }
            }
        }
        // With no usable video, or a null list, the fallback 1.33 is returned, so callers never
        // get 0.
        if (whRatio == 0F) {
            extraLog = "ratio not found, use default"
            whRatio = 1.33F
        }
        Logger.info(TAG, "getVideoWHRatio ratio = $whRatio, extraLog = $extraLog")
        return whRatio
    }

    fun isTeamPK(): Boolean {
        return containsTeamPK(LiveInfoManager.getInstance().liveInfoList)
    }
}
