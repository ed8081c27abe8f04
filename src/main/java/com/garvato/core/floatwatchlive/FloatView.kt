/*
 * Shows the current channel's live stream in a small, draggable system overlay window, using the
 * channel ids held by FloatViewGlobe. One shared instance is created through getInstance.
 * showFloatView inflates the layout, adds it to the WindowManager and sets up a
 * FloatViewController whose callbacks send stream changes back into refreshState. refreshState
 * reads the NoLiveManager stream states and FloatViewConfig, then hides the window, shows the
 * audio cover or video, or closes it; the switching flag tells the first refresh apart from later
 * changes. Tapping the window joins the channel, and close, hide and release remove the window,
 * reopen audio and drop the controller callbacks.
 */
package com.garvato.core.floatwatchlive

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.image.CircleCompatV2ImageView
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioApiManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.AudioState
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.VideoState
import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.util.StringUtils2
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase
import com.garvato.core.live.livecore.JoinChannelIntent
import locator.ServiceLocator
import floatview.FloatViewGlobe
import tv.athena.util.common.DensityUtils

class FloatView private constructor(private val context: Context) {
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var floatView: View? = null
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; each move is measured from these.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Window x/y offsets at ACTION_DOWN, so a drag is applied to where the window started, not
     * where it was on the previous move.
     */
    private var startX = 0f
    private var startY = 0f
    private var videoView: AudienceVideoView? = null
    private var videoRoot: RelativeLayout? = null
    private var videoOperation: RelativeLayout? = null
    private var audioOperation: RelativeLayout? = null
    private var scaleHorIcon: ImageView? = null
    private var scalePorIcon: ImageView? = null
    private var coverImage: CircleCompatV2ImageView? = null
    private var videoCloseIcon: ImageView? = null
    private var audioCloseIcon: ImageView? = null
    private var muteIcon: ImageView? = null
    private var muted = false
    /**
     * True from the start of showFloatView until a refresh resolves a stream state; while true, a
     * refresh that finds no stream closes the window instead of falling back to the audio cover.
     */
    var switching = false
    /**
     * Set after addView and cleared in hideFloatView; it guards against adding the window twice
     * and against removing a window that is not attached.
     */
    var showing = false
    private var touchDownTime = 0L
    /**
     * Latest finger offset from the down point, which ACTION_UP uses to tell a tap from a drag.
     */
    private var moveX = 0f
    private var moveY = 0f
    private var controller: FloatViewController? = null

    companion object {
        private const val LOG_TAG = "[悬浮窗-FloatView]"
        @Volatile
        private var instance: FloatView? = null
        /**
         * Double-checked locking on the class; the context from the first call is the one kept for
         * inflation, system services and channel joins.
         */
        fun getInstance(ctx: Context): FloatView? {
            if (instance == null) {
                synchronized(FloatView::class.java) {
                    if (instance == null) {
                        instance = FloatView(ctx)
                    }
                }
            }
            return instance
        }
    }

    fun showFloatView() {
        val topId = ServiceLocator.getService(FloatViewGlobe::class.java).currentTopId
        val subId = ServiceLocator.getService(FloatViewGlobe::class.java).currentSubId
        val aId = ServiceLocator.getService(FloatViewGlobe::class.java).currentAnchorId
        val token = ServiceLocator.getService(FloatViewGlobe::class.java).currentToken
        Logger.info(LOG_TAG, "[xyj][悬浮小窗]topId=$topId,subId=$subId,aId=$aId,token=$token")
        // A zero top or sub id means no channel is known, so there is nothing to show or join
        // later.
        if (topId == 0L || subId == 0L) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][topId=0|subId=0]")
            return
        }

        if (this.showing) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][正在显示小窗]")
            return
        }
        // Marks this as the first refresh, so a no-stream result below closes the window rather
        // than showing the audio cover.
        this.switching = true

        Logger.info(LOG_TAG, "[xyj][悬浮小窗][显示小窗]")
        windowManager = context.getSystemService("window") as WindowManager
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on and TYPE_PHONE before
        // it; FLAG_NOT_FOCUSABLE keeps key input focus with the app underneath.
        this.layoutParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        } else {
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        }

        layoutParams?.gravity = 85
        layoutParams?.x = DensityUtils.dp2px(0f)
        layoutParams?.y = DensityUtils.dp2px(80f)
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

        val inflater = LayoutInflater.from(context)
        // A new view is inflated on every show, so views and icons start from the layout defaults
        // each time.
        floatView = inflater.inflate(R.layout.layout_float_window, null)

        floatView?.let { view ->
            view.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Both origins are recorded on down so that ACTION_MOVE can place the
                        // window from them without building up rounding error.
                        touchDownX = event.rawX
                        touchDownY = event.rawY
                        startX = ((layoutParams?.x) ?: 0).toFloat()
                        startY = ((layoutParams?.y) ?: 0).toFloat()
                        touchDownTime = System.currentTimeMillis()
                        moveX = 0f
                        moveY = 0f
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val x = (event.rawX - touchDownX).apply { moveX = this }
                        val y = (event.rawY - touchDownY).apply { moveY = this }

                        layoutParams?.run {
                            // The finger offset is subtracted from the start offset. Example:
                            // startX 0 and a finger move of +30 px give x = -30.
                            this.x = (startX - x).toInt()
                            this.y = (startY - y).toInt()
                        }
                        windowManager?.updateViewLayout(floatView, layoutParams)
                    }
                    MotionEvent.ACTION_UP -> {
                        val touchUpTime = System.currentTimeMillis()
                        // 短按或未拖动时视为点击
                        if (!(touchUpTime - touchDownTime > 200L && (Math.abs(moveX) > 20 || Math.abs(moveY) > 20))) {
                            onFloatClick()
                        }
                    }
                }

                // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener,
                // so click handling happens only in onFloatClick above.
                return@setOnTouchListener true
            }
        }

        windowManager?.addView(floatView, layoutParams)
        showing = true

        // Looked up after inflation; these are the views that refreshState and the click binders
        // switch between video and audio modes.
        videoView = floatView?.findViewById(R.id.video_live_float)
        videoRoot = floatView?.findViewById(R.id.video_live_float_root)
        videoCloseIcon = floatView?.findViewById(R.id.iv_video_close)
        audioCloseIcon = floatView?.findViewById(R.id.iv_audio_close)
        muteIcon = floatView?.findViewById(R.id.iv_mute)
        scaleHorIcon = floatView?.findViewById(R.id.iv_scale_hor)
        scalePorIcon = floatView?.findViewById(R.id.iv_scale_por)
        coverImage = floatView?.findViewById(R.id.civ_cover)
        videoOperation = floatView?.findViewById(R.id.ly_video_operation)
        audioOperation = floatView?.findViewById(R.id.ly_audio_operation)

        // 初始化状态
        controller = FloatViewController().apply {
            // bindEvents here pairs with unbindEvents in hideFloatView.
            bindEvents()

            layout = videoRoot
            videoView = this@FloatView.videoView
            iconPrimary = scalePorIcon
            iconSecondary = scaleHorIcon
            playVideo()
        }

        // 音频流 or 视频流，展示音频封面视图，刷新状态
        refreshState(topId, subId, aId, token, false)

        // videoChange
        controller?.hasVideoCallback = {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][videoChange]")
            refreshState(topId, subId, aId, token, it)
        }

        // 释放状态
        controller?.releaseCallback = {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][onReleaseVideoChange]")
            hideFloatView()
        }

        // 视频比例变化，切换缩放图标
        controller?.ratioCallback = {
            if (it == true) {
                // INVISIBLE rather than GONE keeps both scale icons taking up space, so swapping
                // them does not shift the layout.
                scaleHorIcon?.visibility = View.VISIBLE
                scalePorIcon?.visibility = View.INVISIBLE
            } else {
                scaleHorIcon?.visibility = View.INVISIBLE
                scalePorIcon?.visibility = View.VISIBLE
            }
        }

        // FloatView Click
        bindScaleClick(scaleHorIcon)
        // Both scale icons get the same handler, which cycles the controller's display mode.
        bindScaleClick(scalePorIcon)
        bindCloseClick(videoCloseIcon)
        bindCloseClick(audioCloseIcon)
        bindMuteClick(muteIcon)

        // Mode 1 is reported as the first shown size, matching the default used in showVideoMode.
        FloatViewStatReporter.instance.reportSuspendPopupSizeShown("1")
    }

    /**
     * 刷新 float view 状态
     */
    private fun refreshState(topId: Long, subId: Long, aId: Long, token: String, has: Boolean): Boolean {
        // String forms are used only for the log line; the checks below compare the enum values
        // directly.
        val videoState = NoLiveManager.getInstance().videoState.toString()
        val audioState = NoLiveManager.getInstance().audioState.toString()
        val isAudioMode = FloatViewConfig.instance.isAudioMode()
        val isSosicFriend = FloatViewConfig.instance.isSosicFriend()
        Logger.info(LOG_TAG, "[xyj][悬浮小窗][showFloatViewSuccess],NoLiveManager.getInstance().videoState=$videoState,NoLiveManager.getInstance().audioState=$audioState,FloatViewConfig.isAudioMode()=$isAudioMode,FloatViewConfig.isSosicFriend()=$isSosicFriend,topId=$topId,subId=$subId,aId=$aId,token=$token,hasStream=$has")

        // 判断当前的音频流或者视频流状态
        if (NoLiveManager.getInstance().videoState == VideoState.CHECKING) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][No流小窗]VideoState.CHECKING")
            floatView?.visibility = View.GONE
            return false
        } else if (isAudioMode) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][音频流小窗]音频模式")
            // Audio presentation shrinks the window to an 80 dp square that shows only the cover
            // and audio controls.
            controller?.resizeLayout(DensityUtils.dp2px(80f), DensityUtils.dp2px(80f))
            floatView?.visibility = View.VISIBLE
            videoView?.setVideoEnable(false)
            videoOperation?.visibility = View.GONE
            audioOperation?.visibility = View.VISIBLE
            showAudioOnlyCover(topId, subId, aId, token)
        } else if (NoLiveManager.getInstance().videoState == VideoState.HAS_VIDEO && !isSosicFriend) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][视频流小窗]VideoState.HAS_VIDEO")
            floatView?.visibility = View.VISIBLE
            videoView?.setVideoEnable(true)
            videoOperation?.visibility = View.VISIBLE
            videoOperation?.getChildAt(0)?.visibility = View.VISIBLE
            audioOperation?.visibility = View.GONE
            showVideoMode(topId, subId, aId, token)
        } else if (NoLiveManager.getInstance().audioState == AudioState.HAS_AUDIO) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][音频流小窗]AudioState.HAS_AUDIO")
            controller?.resizeLayout(DensityUtils.dp2px(80f), DensityUtils.dp2px(80f))
            floatView?.visibility = View.VISIBLE
            videoView?.setVideoEnable(false)
            videoOperation?.visibility = View.GONE
            audioOperation?.visibility = View.VISIBLE
            showAudioOnlyCover(topId, subId, aId, token)
        } else {
            // No stream found: on the first refresh after showing, the window is closed; for a
            // later change it keeps running as an audio-cover window.
            if (this.switching) {
                floatView?.visibility = View.GONE
                closeFloatView()
                Logger.info(LOG_TAG, "[xyj][悬浮小窗][关播小窗]VideoState.NO")
                this.switching = false
            } else {
                Logger.info(LOG_TAG, "[xyj][悬浮小窗][中途变化][音频流小窗]关播")
                controller?.resizeLayout(DensityUtils.dp2px(80f), DensityUtils.dp2px(80f))
                floatView?.visibility = View.VISIBLE
                videoView?.setVideoEnable(false)
                videoOperation?.visibility = View.GONE
                audioOperation?.visibility = View.VISIBLE
                showAudioOnlyCover(topId, subId, aId, token)
            }
            return false
        }
        this.switching = false
        return true
    }

    /**
     * 音频流。展示封面
     */
    private fun showAudioOnlyCover(topId: Long, subId: Long, aId: Long, token: String) {
        // getCoverUrl falls back through several sources and returns an empty string if none gives
        // a value.
        val url = getCoverUrl(aId)
        Logger.info(LOG_TAG, "[xyj][悬浮小窗][封面]url=$url")
        coverImage?.let {
            val defaultRequestOptions = RequestOptions().placeholder(R.drawable.default_portrait)
            Glide.with(context).load(url).apply(defaultRequestOptions).into(it)
        }
        // The last argument is "2" for the audio cover and "1" in showVideoMode, which tells the
        // two stream types apart.
        FloatViewStatReporter.instance.reportSuspendPopupAction1(subId.toString(), aId.toString(), token, "2")
    }

    /**
     * Fallback order: channel screenshot from extendInfo, then the anchor's cached 100x100 avatar,
     * then the channel logo, and otherwise the unchanged url.
     */
    private fun getCoverUrl(anchorUid: Long): String {
        var url = ""
        if (StringUtils2.isEmpty(url)) {
            url = CoreManagerBase.getSvcCore().extendInfo?.get("channel_screenshot_url") ?: url
            if (!StringUtils2.isEmpty(url)) {
                Logger.info(LOG_TAG, "[xyj][悬浮小窗][封面]频道截图")
                return url
            }
        }

        // The user lookup only reads the cache for anchorUid; if that user is not cached, the
        // chain moves on to the channel logo.
        val userInfo = (if (StringUtils2.isEmpty(url)) CoreManagerBase.getUserCore().getCacheUserInfoByUid(anchorUid) else null)
        var cover = userInfo?.iconUrl_100_100
        if (StringUtils2.isEmpty(url) && cover != null) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][封面]主播头像")
            return cover
        }

        if (!StringUtils2.isEmpty(url)) {
            return url
        }

        cover = CoreManagerBase.getSvcCore().currentChannelInfo.channelLogo
        if (cover != null && cover.isNotEmpty()) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][封面]频道封面")
            return cover
        }
        return url
    }


    private fun showVideoMode(topId: Long, subId: Long, aId: Long, token: String) {
        // A change to video after the first refresh restores the controller layout for its current
        // display mode, undoing the 80 dp audio size; 1 is used if no controller exists.
        if (!this.switching) {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][中途变化][音频流小窗]开播")
            controller?.updateLayoutForMode(controller?.displayMode ?: 1)
        }

        FloatViewStatReporter.instance.reportSuspendPopupAction1(subId.toString(), aId.toString(), token, "1")
    }

    /**
     * 横竖屏切换
     */
    private fun bindScaleClick(view: View?) {
        view?.setOnClickListener {
            controller?.run {
                // Cycles 1 to 2 to 3 and back to 1, reporting the new size as shown and the old
                // size as changed; any other mode value does nothing.
                when (displayMode) {
                    1 -> {
                        updateLayoutForMode(2)
                        FloatViewStatReporter.instance.reportSuspendPopupSizeShown("2")
                        FloatViewStatReporter.instance.reportSuspendPopupSizeChanged("1")
                    }
                    2 -> {
                        updateLayoutForMode(3)
                        FloatViewStatReporter.instance.reportSuspendPopupSizeShown("3")
                        FloatViewStatReporter.instance.reportSuspendPopupSizeChanged("2")
                    }
                    3 -> {
                        updateLayoutForMode(1)
                        FloatViewStatReporter.instance.reportSuspendPopupSizeShown("1")
                        FloatViewStatReporter.instance.reportSuspendPopupSizeChanged("3")
                    }
                }
            }
        }
    }

    /**
     * 关闭
     */
    private fun bindCloseClick(view: View?) {
        view?.setOnClickListener {
            Logger.info(LOG_TAG, "[xyj][悬浮小窗][点击关掉悬浮小窗]")
            closeFloatView()
            if (FloatViewConfig.instance.shouldShowToast()) {
                ToastUtils.show("不喜欢小窗，可以在设置中关闭哦")
            }

            val topId = ServiceLocator.getService(FloatViewGlobe::class.java).currentTopId
            val aId = ServiceLocator.getService(FloatViewGlobe::class.java).currentAnchorId
            // The stream type comes from whichever operation bar is visible: "1" video, "2" audio,
            // "0" neither.
            val streamType = if (videoOperation?.visibility == View.VISIBLE) "1" else if (audioOperation?.visibility == View.VISIBLE) "2" else "0"
            FloatViewStatReporter.instance.reportSuspendPopupAction3(topId.toString(), aId.toString(), streamType)
        }
    }


    private fun onFloatClick() {
        val topId = ServiceLocator.getService(FloatViewGlobe::class.java).currentTopId
        val subId = ServiceLocator.getService(FloatViewGlobe::class.java).currentSubId
        val aId = ServiceLocator.getService(FloatViewGlobe::class.java).currentAnchorId
        val token = ServiceLocator.getService(FloatViewGlobe::class.java).currentToken

        Logger.info(LOG_TAG, "[xyj][点击悬浮小窗]topId=$topId,subId=$subId")
        // Ids may have been cleared since the window appeared, so they are read again on tap;
        // without them the window is torn down instead of joining.
        if (topId == 0L || subId == 0L) {
            Logger.info(LOG_TAG, "[xyj][点击悬浮小窗][topId=0|subId=0]")
            ToastUtils.show("无频道信息，请重试")
            release()
            return
        }
        JoinChannelIntent.create(topId, subId).build().join(context)
        val type = if (videoOperation?.visibility == View.VISIBLE) "1" else if (audioOperation?.visibility == View.VISIBLE) "2" else "0"
        FloatViewStatReporter.instance.reportSuspendPopupAction2(topId.toString(), aId.toString(), token, type)
    }

    /**
     * 关闭悬浮小窗
     */
    fun closeFloatView() {
        Logger.info(LOG_TAG, "[xyj][悬浮小窗][同点击关闭效果，关掉悬浮小窗]")
        release()
        // Runs after release, whatever release did to the window.
        FloatViewConfig.instance.setUserClosed(false)
    }

    fun hideFloatView() {
        Logger.info(LOG_TAG, "[xyj][悬浮小窗][隐藏小窗]")
        // Does nothing unless a window manager and view exist and the window is currently showing,
        // so a second call has no effect.
        windowManager?.let { wm ->
            this.floatView?.let {
                if (this.showing) {
                    wm.removeView(floatView)
                    this.showing = false
                    controller?.unbindEvents()

                    Logger.info(LOG_TAG, "[xyj][悬浮小窗][隐藏小窗|打开直播声音]")
                    // Audio is reopened on hide, so live sound plays again even if the mute button
                    // had turned it off. The muted flag is cleared to match.
                    AudioApiManager.getInstance().openAudio()
                    // Reset with the audio reopen; the next show inflates a fresh mute icon, so
                    // the icon and the flag both start in the unmuted state.
                    muted = false

                    // Clearing the callbacks stops later controller events from calling
                    // refreshState or hideFloatView on a window that has been removed.
                    controller?.run {
                        ratioCallback = null
                        hasVideoCallback = null
                        releaseCallback = null
                    }
                }
            }
        }
    }

    private fun bindMuteClick(view: View?) {
        view?.let { imageView ->
            imageView.setOnClickListener {
                // The background drawable is switched to show the new state, and the audio
                // open/close call follows it.
                if (muted) {
                    imageView.setBackgroundResource(R.drawable.ico_float_view_unmute)
                    muted = false
                    Logger.info(LOG_TAG, "[xyj][悬浮小窗][打开直播声音]")
                    AudioApiManager.getInstance().openAudio()
                } else {
                    imageView.setBackgroundResource(R.drawable.ico_float_view_mute)
                    muted = true
                    Logger.info(LOG_TAG, "[xyj][悬浮小窗][关掉直播声音]")
                    AudioApiManager.getInstance().closeAudio()
                }
                FloatViewStatReporter.instance.reportSuspendPopupDisplayed()
            }
        }
    }

    /**
     * The controller's video is released first, then the window is removed and audio reopened
     * through hideFloatView.
     */
    fun release() {
        controller?.releaseVideo()
        hideFloatView()
    }
}
