/*
 * Runs the float window's video and sizes it to the stream. playVideo registers a ReleaseManager
 * object and releaseVideo unregisters it. Its onInit captures the current top and sub ids, joins
 * that channel, adds a play-status listener and starts videoView. Its onRelease leaves the channel
 * only when no live-template activity remains, stops and releases the view, and then calls
 * releaseCallback. Bus events report stream presence through hasVideoCallback. Decode-size events
 * for the captured channel update aspectRatio, which updateLayoutForMode turns into a new layout
 * size and icons. videoView must be set before onInit runs, or the view is not started.
 */
package com.garvato.core.floatwatchlive

import app.video.decode.VideoDecodeSizeChangeEvent
import liveroom.HiidoLiveRoomChannel
import playinfo.VideoPlayInfo2
import locator.ServiceLocator
import floatview.FloatViewGlobe
import android.widget.ImageView
import android.widget.RelativeLayout
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.util.AppContextProvider
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceStreamFacade
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo
import com.yy.mobile.ui.utils.DensityUtils
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.releasemanager.ReleaseManager
import playevent.NoVideoStreamEvent
import playevent.HasVideoStreamEvent
import tv.athena.live.api.videoid.MixVideoId

class FloatViewController : EventCompat {

    val logTag = "[悬浮窗-FloatViewController]"

    /**
     * Captured in onInit and compared with the live channel in onVideoSizeEvent; both stay 0 until
     * then, and a null channel info also reads as 0.
     */
    private var topId = 0L
    private var subId = 0L

    /**
     * Created on the first onEventBind and reused on later binds.
     */
    private var eventBinder: EventBinder<FloatViewController>? = null

    /**
     * Modes 1 to 3 choose a base width and icon; any other value falls back to 102 dp and leaves
     * the icons unchanged.
     */
    var displayMode = 1

    // 视频实际宽高比（包括了特殊处理）
    private var aspectRatio = 0f

    // 是否为特殊宽高比（4:3）
    private var isSpecialRatio = false

    /**
     * 依赖视图
     */
    var layout: RelativeLayout? = null

    /**
     * Only touched inside onInit and onRelease, and skipped there when null.
     */
    var videoView: AudienceVideoView? = null

    /**
     * Both icons always get the same drawable for a given mode.
     */
    var iconPrimary: ImageView? = null
    var iconSecondary: ImageView? = null

    /**
     * 视频宽高比变化的回调事件
     */
    var ratioCallback: ((Boolean) -> Unit)? = null

    /**
     * 是否有视频流的变化事件
     */
    var hasVideoCallback: ((Boolean) -> Unit)? = null

    /**
     * Called last in onRelease, after the view is released and the listener removed.
     */
    var releaseCallback: (() -> Unit)? = null

    fun bindEvents() {
        onEventBind()
    }

    fun unbindEvents() {
        onEventUnBind()
    }

    @BusEvent
    fun onHasVideoStreamEvent(event: HasVideoStreamEvent) {
        Logger.info(logTag, "[zpq][悬浮小窗][onHasVideoStreamEvent]")
        // The callback receives true here and false from onNoVideoStreamEvent.
        hasVideoCallback?.invoke(true)
    }

    @BusEvent
    fun onNoVideoStreamEvent(event: NoVideoStreamEvent) {
        Logger.info(logTag, "[zpq][悬浮小窗][onNoVideoStreamEvent]")
        hasVideoCallback?.invoke(false)
    }

    /**
     * Kept as one instance so that removeVideoPlayStatusListener in onRelease removes the same
     * object that onInit added.
     */
    private val videoPlayStatusListener = VideoPlayStatusListener { videoPlayInfo, videoPlayStatus ->
        onPlayStatusChanged(videoPlayInfo, videoPlayStatus)
    }

    /**
     * Only logs: PLAYING and STOP do nothing, and any other status, including null, is logged a
     * second time.
     */
    private fun onPlayStatusChanged(playInfo: VideoPlayInfo2, status: VideoPlayStatus?) {
        Logger.info(logTag, "[onPlayStatusChanged] videoPlayStatus:$status")
        when (status) {
            VideoPlayStatus.PLAYING -> {
                // NO-OP
            }

            VideoPlayStatus.STOP -> {
                // NO-OP
            }

            else -> {
                Logger.info(logTag, "videoPlayStatus = " + status)
            }
        }
    }

    /**
     * Typed "AUDIENCE_VIDEO"; its onInit and onRelease are reached through ReleaseManager, while
     * playVideo and releaseVideo only register and unregister it.
     */
    private val releaseManagerListener = object : ReleaseManager.ReleaseObject() {

        override fun getType(): String {
            return "AUDIENCE_VIDEO"
        }

        override fun onInit() {
            VideoPlayStatusProxy.getInstance().addVideoPlayStatusListenerToHead(videoPlayStatusListener)
            AudienceStreamFacade.getInstance().setVideoNeedMixture(true)
            // The ids are stored before joining so that later size events can be matched against
            // this channel; these two lookups assume the FloatViewGlobe service exists.
            topId = ServiceLocator.getService(FloatViewGlobe::class.java).getCurrentTopId()
            subId = ServiceLocator.getService(FloatViewGlobe::class.java).getCurrentSubId()
            Logger.info(logTag, "[onInit][绑定]topId=$topId,subId=$subId")
            ServiceLocator.getService(HiidoLiveRoomChannel::class.java)?.joinChannel(
                topId, subId, null, null
            )
            // init runs before start, and each start uses a fresh MixVideoId.
            videoView?.apply {
                this.init()
                start(MixVideoId())
            }
        }

        override fun onRelease() {
            Logger.info(logTag, "[onRelease][解绑]")
            // A live-template activity that is still open keeps the channel joined, and only the
            // float view's own resources are freed.
            if (ServiceLocator.getService(FloatViewGlobe::class.java).currentLiveTemplateActivityCount == 0) {
                Logger.info(logTag, "[onRelease][退频道]")
                ServiceLocator.getService(HiidoLiveRoomChannel::class.java)?.leaveChannel()
            }
            // release
            videoView?.apply {
                this.stopVideo(false)
                release()
            }
            VideoPlayStatusProxy.getInstance().removeVideoPlayStatusListener(videoPlayStatusListener)
            releaseCallback?.invoke()
        }
    }

    fun playVideo() {
        Logger.info(logTag, "onPlayVideo")
        ReleaseManager.getInstance().register(releaseManagerListener)
    }

    fun releaseVideo() {
        Logger.info(logTag, "onReleaseVideo")
        ReleaseManager.getInstance().unregister(releaseManagerListener)
    }

    /**
     * 监听视频大小变化
     */
    @BusEvent(busName = "FlowRxBus", busType = 1)
    fun onVideoSizeEvent(event: VideoDecodeSizeChangeEvent) {
        val channelInfo = LiveKitChannelManager.getInstance().getChannelInfo2()
        val topSid = channelInfo?.topSid ?: 0
        val subSid = channelInfo?.subSid ?: 0
        Logger.info(logTag, "topId:$topSid,subId:$subSid")
        // Events from any channel other than the one captured in onInit are ignored.
        if (topId != topSid || subId != subSid) return
        if (FloatViewConfig.isInSpecialChannel()) return
        if (FloatViewConfig.hasActiveVideo()) return
        val sizeInfo = event.videoSizeInfo
        Logger.info(logTag, "videoSizeInfo:$sizeInfo")
        // Non-positive sizes are rejected before the division below.
        if (sizeInfo.mWidth <= 0 || sizeInfo.mHeight <= 0) return

        // 使用原始视频宽高比计算
        val newRatio = sizeInfo.mWidth.toFloat() / sizeInfo.mHeight
        // An unchanged ratio is skipped unless the event is the multi-video stream case, which is
        // always re-checked because its result does not depend on the decoded size.
        if (newRatio == aspectRatio && !(sizeInfo.changeFrom == VideoSizeInfo.ChangeFrom.VIDEO_STREAM && sizeInfo.mVideoCount >= 2)) return

        // 特殊处理逻辑：如果由视频流触发且mVideoCount>=2，使用4:3
        val specialRatio = 1.34f
        // Example: a VIDEO_STREAM event with mVideoCount 2 gives 1.34 whatever the size; a
        // 1280x720 event from another source gives about 1.78 and clears isSpecialRatio.
        val tempRatio = if (sizeInfo.changeFrom == VideoSizeInfo.ChangeFrom.VIDEO_STREAM && sizeInfo.mVideoCount >= 2) {
            isSpecialRatio = true
            specialRatio
        } else {
            isSpecialRatio = false
            newRatio
        }
        // This catches the special case already applied, for example a second multi-video event
        // when aspectRatio is already 1.34.
        if (aspectRatio == tempRatio) {
            // 如果特殊宽高比和当前的一致
            return
        }
        aspectRatio = tempRatio
        // The layout is redrawn in the current mode, so the mode is kept and only the ratio
        // changes.
        updateLayoutForMode(displayMode)
    }

    /**
     * Example: mode 2 without the special ratio gives a 132 dp base. If dipToPx returns 396 px, a
     * 16:9 ratio gives 704x396 and a 9:16 ratio gives 396x704.
     */
    fun updateLayoutForMode(mode: Int) {
        displayMode = mode

        // 1. 根据当前 mode 决定一个基准宽度 (不受 aspectRatio 影响)
        val baseWidth = when (mode) {
            1 -> {
                if (isSpecialRatio) 119f else 102f
            }

            2 -> {
                if (isSpecialRatio) 142f else 132f
            }

            3 -> {
                if (isSpecialRatio) 165f else 162f
            }

            else -> 102f
        }

        // 2. 将基准宽度转换为像素
        val prefferWidth = DensityUtils.dipToPx(baseWidth, AppContextProvider.getInstance().density).toFloat()

        // 更新图标
        when (mode) {
            1 -> {
                iconSecondary?.setBackgroundResource(R.drawable.ico_float_view_x1)
                iconPrimary?.setBackgroundResource(R.drawable.ico_float_view_x1)
            }

            2 -> {
                iconSecondary?.setBackgroundResource(R.drawable.ico_float_view_x2)
                iconPrimary?.setBackgroundResource(R.drawable.ico_float_view_x2)
            }

            3 -> {
                iconSecondary?.setBackgroundResource(R.drawable.ico_float_view_x3)
                iconPrimary?.setBackgroundResource(R.drawable.ico_float_view_x3)
            }
        }

        val finalWidth: Float
        val finalHeight: Float

        // 3. 根据宽高比计算最终宽高
        if (aspectRatio > 1) {
            // 宽屏视频 (宽 > 高)
            finalWidth = prefferWidth * aspectRatio
            finalHeight = prefferWidth // 高度取基准宽度
            // The special 1.34 ratio always takes this branch, so it reports true.
            ratioCallback?.invoke(true)
        } else {
            // 竖屏或方形视频 (宽 <= 高)
            finalWidth = prefferWidth // 宽度由基准决定

            // aspectRatio 此时代表 (宽/高)，可以视为计算高度的因子
            // 'prefferWidth / aspectRatio' 等同于 'prefferWidth * (高/宽)'
            finalHeight = prefferWidth / aspectRatio
            // A square video with ratio exactly 1 lands here and reports false.
            ratioCallback?.invoke(false)
        }

        // 4. 更新UI
        resizeLayout(finalWidth.toInt(), finalHeight.toInt())
    }

    /**
     * Does nothing without a layout. Assigning layoutParams back is what makes Android apply the
     * new size, and a null params object is assigned back unchanged.
     */
    fun resizeLayout(width: Int, height: Int) {
        val videoRoot: RelativeLayout = layout ?: return
        val layoutParams = videoRoot.layoutParams
        if (layoutParams != null) {
            layoutParams.height = height
        }
        if (layoutParams != null) {
            layoutParams.width = width
        }
        videoRoot.layoutParams = layoutParams
        Logger.info(logTag, "[changeViewSize] width:$width, height:$height")
    }

    /**
     * Rebinding after unbinding reuses the binder created on the first call.
     */
    override fun onEventBind() {
        if (eventBinder == null) {
            eventBinder = FloatWatchLiveVideoEventProxy()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        eventBinder?.unBindEvent()
    }

}
