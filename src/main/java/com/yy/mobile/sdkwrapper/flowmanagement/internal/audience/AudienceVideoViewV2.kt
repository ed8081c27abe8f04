/*
 * Wraps one viewer player from the live API behind the AudienceVideoView2 contract, forwarding
 * playback, audio and video enable, scale mode, z-order and render-view calls to it. Construction
 * builds an AnimationHandler on the container, creates the player, attaches the container, and
 * registers this view with the shared play-status proxy. release() is the only place that
 * unregisters the listener, so it belongs at the end of the view's life. Play-status changes from
 * the proxy drive the container's keep-screen-on flag.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience

import android.view.View
import android.view.ViewGroup
import audience.view.AudienceVideoView2
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.AnimationHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManager
import com.yy.mobile.util.log.Logger
import liveapi.LiveApiHolder
import playinfo.VideoPlayInfo2
import tv.athena.live.api.entity.StartVideoParams
import tv.athena.live.api.entity.ViewerVideoQuality
import tv.athena.live.api.player.IViewerPlayerApi
import tv.athena.live.api.videoid.AbsVideoId
import vlog.VLog

internal class AudienceVideoViewV2(val videoContainer: ViewGroup) : AudienceVideoView2, VideoPlayStatusListener {
    /**
     * 播放器api
     */
    private var mPlayerApi: IViewerPlayerApi?

    private val tag: String
        get() = "AudienceVideoViewV2@${hashCode()}"

    /**
     * 动画相关
     */
    private var mAnimationHandler: AnimationHandler?

    init {
        Logger.info(tag, "init AudienceVideoViewV2")
        mAnimationHandler = AnimationHandler(videoContainer)
        // Each view instance gets its own player; the field is assigned only here, and every later
        // call goes through ?. so a null player turns the calls into no-ops.
        mPlayerApi = LiveApiHolder.getViewerComponentApi().createViewerPlayer()
        // 添加视频容器
        mPlayerApi?.setVideoContainer(videoContainer)

        // Registering during construction means the view receives play-status callbacks from the
        // moment it exists until release() removes it.
        VideoPlayStatusProxy.getInstance().addVideoPlayStatusListener(this)
    }

    override fun bindPlayerId (playerId: String?) {
        mPlayerApi?.bindPlayerId(playerId)
    }

    override fun getAnimationHandler(): AnimationHandler? = mAnimationHandler

    override fun getRenderView(): View? = mPlayerApi?.getRenderView()

    override fun init() {
        VLog.d(tag, "init() called")
        mPlayerApi?.init()
    }

    /**
     * Ignores both arguments and asks the proxy whether any video is playing, so the screen stays
     * on while some other view is still playing, even if this one stopped.
     */
    override fun onPlayStatusChanged(playInfo: VideoPlayInfo2?, videoPlayStatus: VideoPlayStatus?) {
        val isPlaying = VideoPlayStatusProxy.getInstance().hasVideoPlaying()
        videoContainer.keepScreenOn = isPlaying
    }

    override fun release() {
        VLog.d(tag, "release called")
        // The player is released before the listener is removed; the field is not cleared, so
        // later calls still reach the released player object.
        mPlayerApi?.release(true)

        VideoPlayStatusProxy.getInstance().removeVideoPlayStatusListener(this)
    }

    override fun resetVideoAnimation() {
        Logger.info(tag, "resetVideoAnimation called")
        mAnimationHandler?.reset()
    }

    override fun setAudioEnable(enable: Boolean) {
        mPlayerApi?.enableAudio(enable)
    }

    override fun setScaleMode(scaleMode: VideoScaleMode?) {
        // A null scale mode is passed through as null rather than converted.
        mPlayerApi?.setScaleMode(scaleMode?.toFlowScaleMode())
    }

    override fun setVideoEnable(enable: Boolean) {
        mPlayerApi?.enableVideo(enable)
    }

    override fun setZOrderMediaOverlay(isMediaOverlay: Boolean) {
        VLog.d(tag, "setZOrderMediaOverlay() called with: isMediaOverlay = $isMediaOverlay")
        mPlayerApi?.setZOrderMediaOverlay(isMediaOverlay)
    }

    override fun setZOrderOnTop(onTop: Boolean) {
        VLog.d(tag, "setZOrderOnTop() called with: onTop = $onTop")
        mPlayerApi?.setZOrderOnTop(onTop)
    }

    /**
     * Quality, audio and video flags are read from global managers at the moment of the call; if
     * no quality is selected, DEFAULT_HD is used. Changes made after this call need setAudioEnable
     * or setVideoEnable to take effect.
     */
    override fun start(videoId: AbsVideoId) {
        val qualityManager = AudienceVideoQualityManager.getInstance()
        val currentQuality = qualityManager.getSelectedVideoQuality()
        val playerQuality = currentQuality?.toGearInfo() ?: ViewerVideoQuality.DEFAULT_HD
        val audioEnable = LiveApiHolder.audioApi.isAudioEnable()
        val videoEnable = AudienceVideoEnableManager.getInstance().isVideoEnableV2()
        mPlayerApi?.startPlay(StartVideoParams(videoId, playerQuality, audioEnable, videoEnable))
    }

    override fun startVideoAnimation(maxTransPercent: Float, currentTransPercent: Float, transDuration: Long, scaleDuration: Long) {
        mAnimationHandler?.startAnim(maxTransPercent, currentTransPercent, transDuration, scaleDuration)
    }

    override fun stop() {
        VLog.d(tag, "stop() called")
        mPlayerApi?.stopPlay(true)
    }

    /**
     * The flag is inverted for stopPlay: needStopSound = true passes false, needStopSound = false
     * passes true, which matches what stop() always passes.
     */
    override fun stopVideo(needStopSound: Boolean) {
        VLog.d(tag, "stopVideo() called with: needStopSound = $needStopSound")
        mPlayerApi?.stopPlay(!needStopSound)
    }
}
