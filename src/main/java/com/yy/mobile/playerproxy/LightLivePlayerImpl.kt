/*
 * Wraps an audience video view and an optional bullet-comment (danmu) overlay behind the
 * LightLivePlayer interface. A play call stores a PlayConfig. Unless the shared flag was cleared,
 * it then enables video, may create the danmu view and registers a release object with
 * ReleaseManager. That object's onInit joins the channel, adds the status listener, starts danmu
 * handling and starts the video; its onRelease undoes these steps and may leave the channel.
 * Parsed barrage messages queue in a synchronized list that the danmu view drains one message per
 * open-status callback, and getVideoView must run before play because both views take their
 * context from it.
 */
package com.yy.mobile.playerproxy

import android.content.Context
import android.graphics.Color
import android.view.View
import app.video.stats.ChannelInfo2
import com.example.configcenter.Publess
import com.google.gson.Gson
import com.yy.mobile.barrage.BarrageParseManager
import com.yy.mobile.baseapi.model.store.LoginStore
import com.yy.mobile.kotlinex.ConditionUtils
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceStreamFacade
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView
import com.yy.mobile.ui.basicgunview.newgunpower.GunPowerItem
import com.yy.mobile.util.DisplayUtil
import com.yy.mobile.util.activity.ActivityUtils
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.releasemanager.ReleaseManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.live.api.videoid.MixVideoId
import barrage.BarrageMessage
import config.PlayConfig
import video.VideoPlayInfo2
import event.DanmuSwitchEvent
import locator.ServiceLocator
import report.WellatoReportIntervalBinding

class LightLivePlayerImpl : LightLivePlayer {
    companion object {
        private const val TAG = "LightLivePlayerImpl"
        // 默认弹幕行数是1行
        const val DEFAULT_DANMU_LINE = 1
        /**
         * Shared by every instance: realPlay reads it and then always sets it back to true, so
         * setting it to false skips only the next realPlay's setup.
         */
        val canPlayInnerFlag = AtomicBoolean(true)
    }

    private var danmuView: DanmakuGLTextureView? = null

    private var videoView: AudienceVideoView? = null

    private var danmuSubscription: Disposable? = null

    /**
     * Filled by the parse listener at the tail and drained from the head by sendDanmuOnLine, so
     * messages are shown oldest first.
     */
    private var danmuItemList = Collections.synchronizedList(LinkedList<BarrageMessage>())
    private var barrageManager: BarrageParseManager = BarrageParseManager()

    /**
     * Only the eight-argument play overload reads this, and nothing in this class changes it.
     */
    private var defaultDanmuLine = DEFAULT_DANMU_LINE

    private var playStatusListener: ((playStatus: LightLivePlayer.PlayStatus) -> Unit)? = null
    private var bulletScreenStateDisposable: Disposable? = null

    /**
     * 是否能够使用弹幕
     */
    private var canPlayDanmu = false

    /**
     * Replaced on every play call; the release object reads it when onInit or onRelease runs, so
     * those see whichever config is current at that time.
     */
    private var playConfig = PlayConfig()

    /**
     * Set in realPlay when audio is not wanted and cleared in release; within this class it is
     * only a flag and mutes nothing itself.
     */
    private val audioMuted = AtomicBoolean(false)

    /**
     * Hands a rendered BulletScreenLabel to completeListener only when the danmu view exists, the
     * message has content and the view's context is alive; otherwise, or on any exception, the
     * message is dropped without a callback.
     */
    private fun createDanmu(barrageMsg: BarrageMessage, completeListener: (GunPowerItem) -> Unit) {
        danmuView?.let { barrageView ->
            try {
                barrageMsg.content?.let { content ->
                    if (!ActivityUtils.isAlive(barrageView.context)) {
                        return
                    }
                    val barrage = BulletScreenLabel(content.toString(), barrageMsg.nickName)
                    barrage.textSize = playConfig.textSize
                    barrage.content = content
                    // ARGB string with alpha 0x80, so the text is half-transparent black.
                    barrage.textColor = Color.parseColor("#80000000")

                    barrage.render(barrageView.context)
                    completeListener(barrage)
                }
            } catch (e: Exception) {
                Logger.error(TAG, "createDanmu err:", e)
                return
            }
        }
    }

    /**
     * Builds the view from videoView's context, so getVideoView must have been called first; its
     * line count comes from the current playConfig.danmuLine.
     */
    private fun createDanmuView(): DanmakuGLTextureView {
        danmuView = DanmakuGLTextureView(videoView?.context)
        danmuView?.run {
            setLineSpace(5)
            setSpeed(90.0f)
            setDrawTime(7000)
            setScreenWidth(DisplayUtil.getInstance().getScreenWidth())// 设置屏幕宽度
            setLines(playConfig.danmuLine)
            prepare()
            start()
        }
        return danmuView!!
    }

    /**
     * Once danmu has been allowed, later calls restart it at once. Otherwise the config is pulled
     * on an io thread and read on the main thread, and only a state of 0 enables and starts danmu;
     * any other value leaves it off, and errors are only logged.
     */
    private fun dealDanmu() {
        Logger.debug(TAG, "dealDanmu canPlayDanmu:$canPlayDanmu")
        if (canPlayDanmu) {
            resetDanmu()
        } else {
            bulletScreenStateDisposable = Publess.of(BulletScreenStateConfig::class.java)
                    .pull()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bulletScreenState ->
                        Logger.debug(TAG, "dealDanmu bulletScreenState:" + bulletScreenState.bulletScreenState)
                        ConditionUtils.runIf(bulletScreenState.bulletScreenState == 0) {
                            canPlayDanmu = true
                            resetDanmu()
                        }
                    }, { t -> Logger.error(TAG, "pull BulletScreenStateConfig :", t) })
        }

    }

    private fun getDanmuService(): WellatoReportIntervalBinding? {
        // Returns null when no WellatoReportIntervalBinding is registered.
        if (ServiceLocator.getService(WellatoReportIntervalBinding::class.java) != null) {
            return ServiceLocator
                    .getService(WellatoReportIntervalBinding::class.java) as WellatoReportIntervalBinding
        }
        return null
    }

    /**
     * Clearing first drops any messages queued by an earlier listener before a new parse listener
     * is attached and polling starts again.
     */
    private fun resetDanmu() {
        danmuItemList.clear()
        registerBarrageEvent()
        playBarrage()
    }

    /**
     * Removes the oldest message even if it cannot be shown: with queue [A(null content), B], one
     * call discards A and sends nothing, and B waits for the next call.
     */
    private fun sendDanmuOnLine(lineNum: Int) {
        if (danmuItemList.isNotEmpty()) {
            val barrage = danmuItemList.removeAt(0)
            if (barrage.content != null) {
                createDanmu(barrage) { newGunPowerItem -> danmuView?.sendGunPower(newGunPowerItem, lineNum) }
            }
        }
    }

    /**
     * Reads and resets the shared flag; all video and danmu setup happens only when the flag was
     * true.
     */
    private fun realPlay() {
        val canPlayInner = canPlayInnerFlag.get()
        Logger.debug(TAG, "realPlay, CAN_PLAY_INNER_FLAG: $canPlayInner,config:$playConfig")
        if (canPlayInner) {
            videoView?.setVideoEnable(true)
            if (!playConfig.needAudio) {
                audioMuted.set(true)
            }
            // The view is created here, before onInit calls dealDanmu, so playBarrage has a view
            // to start.
            ConditionUtils.runIf(playConfig.needShowDanmu) { createDanmuView() }
            // Nothing here calls onInit directly; the release object's onInit and onRelease are
            // left to ReleaseManager.
            ReleaseManager.getInstance().register(releaseBeforeInitObject)
        }
        canPlayInnerFlag.set(true)
    }

    /**
     * Detaches the parser and disposes both subscriptions before destroying the view, so no queued
     * work reaches a destroyed view.
     */
    private fun releaseDanmu() {
        Logger.debug(TAG, "releaseDanmu")
        barrageManager.release()
        danmuSubscription?.dispose()
        bulletScreenStateDisposable?.dispose()
        releaseBarrage()
    }

    private val releaseBeforeInitObject: ReleaseManager.ReleaseObject = object : ReleaseManager.ReleaseObject() {
        private fun leaveChannelIfNeeded() {
            val curChannelInfo = LiveKitChannelManager.getInstance().channelInfo2
            // Leaves only when there is no current channel or its topSid matches this config:
            // config topSid 100 with current 100 calls leave2, while current 200 stays joined.
            var canLeaveChannel: Boolean = if (curChannelInfo == null) {
                Logger.debug(TAG, "release sid: ${playConfig.topSid} needAudio:${playConfig.needAudio}.curChannelInfo is null")
                true
            } else {
                val curTopSid: Long = curChannelInfo.topSid
                Logger.debug(TAG, "release sid: ${playConfig.topSid}, curTopSid: $curTopSid" +
                        "needAudio:${playConfig.needAudio}")
                playConfig.topSid == curTopSid
            }
            Logger.debug(TAG, "canLeaveChannel: $canLeaveChannel")
            if (canLeaveChannel) {
                LiveKitChannelManager.getInstance().leave2()
            }
        }

        /**
         * 获取内存类型
         * @return object type
         */
        override fun getType(): String {
            return "AUDIENCE_VIDEO"
        }

        /**
         * 初始化操作，这里可以用来进行初始化
         */
        override fun onInit() {
            Logger.debug(TAG, "[onPlayVideo], sid:${playConfig.topSid}, needAudio:${playConfig.needAudio}")
            // Added at the head of the listener list rather than the tail.
            VideoPlayStatusProxy.getInstance().addVideoPlayStatusListenerToHead(videoPlayStatusListener)
            AudienceStreamFacade.getInstance().setVideoNeedMixture(true)
            LiveKitChannelManager.getInstance().joinWithVideoStreamAudio(
                    ChannelInfo2(playConfig.uid, playConfig.topSid, playConfig.subSid),
                    Gson().toJson(playConfig.videoStreamJson),
                    false
            )
            // The enable event carries only this config's subSid and is sent before dealDanmu
            // starts pulling the danmu state.
            ConditionUtils.runIf(playConfig.needShowDanmu) {
                LoginStore.INSTANCE.dispatch(DanmuSwitchEvent(true, ArrayList<Long>().apply {
                    add(playConfig.subSid)
                }))
                dealDanmu()
            }
            // init runs before start, and start is given a fresh MixVideoId each time.
            videoView?.init()
            videoView?.start(MixVideoId())
        }

        /**
         * release操作
         */
        override fun onRelease() {
            Logger.debug(TAG, "[onReleaseVideo], sid:${playConfig.topSid}, needShowDanmu:${playConfig.needShowDanmu}")
            // Teardown order is danmu, then video stop and release, then listener removal, then
            // the channel check.
            ConditionUtils.runIf(playConfig.needShowDanmu) {
                releaseDanmu()
                LoginStore.INSTANCE.dispatch(DanmuSwitchEvent(false, null))
            }
            videoView?.stopVideo(true)
            videoView?.release()
            VideoPlayStatusProxy.getInstance().removeVideoPlayStatusListener(videoPlayStatusListener)
            leaveChannelIfNeeded()
        }
    }

    /**
     * 当前播放器的播放状态监听
     */
    private val videoPlayStatusListener: VideoPlayStatusListener =
            VideoPlayStatusListener { videoPlayInfo2: VideoPlayInfo2, videoPlayStatus: VideoPlayStatus? ->
                onPlayStatusChanged(videoPlayInfo2, videoPlayStatus)
            }

    private fun pollDanmuLines(doesOpen: HashMap<Int, Boolean>?) {
        val danmuView1 = danmuView ?: return
        val readyToSendDanmuLine = when {
            doesOpen == null -> null

            // 弹幕view本身开关是打开的
            danmuView1.onDanmuSwitch() -> doesOpen

            else -> null
        }
        readyToSendDanmuLine?.let {
            val lineCount = it.size
            for (index in 0 until lineCount) {
                if (it[index] == true) {
                    sendDanmuOnLine(index)
                    break
                }

                // Reached only when no earlier index was open, because the loop breaks after a
                // send.
                if (index == it.size - 1) {
                    Logger.info(TAG, "startPollDanmu no line to send:$it")
                }
            }
        }
    }

    /**
     * Overloads chain with defaults: needShowDanmu false here, then danmuLine from
     * defaultDanmuLine, and the full form fixes textSize at 14.
     */
    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean) {
        play(uid, topSid, subSid, tpl, aid, videoStreamJson, needAudio, false)

    }

    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean, needShowDanmu: Boolean) {
        play(uid, topSid, subSid, tpl, aid, videoStreamJson, needAudio, needShowDanmu, defaultDanmuLine)

    }

    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean, needShowDanmu: Boolean, danmuLine: Int) {
        playConfig = PlayConfig.Builder()
                .uid(uid)
                .topSid(topSid)
                .subSid(subSid)
                .aid(aid)
                .templateId(tpl)
                .needAudio(needAudio)
                .videoStreamJson(videoStreamJson)
                .danmuLine(danmuLine)
                .needShowDanmu(needShowDanmu)
                .textSize(14f)
                .build()
        realPlay()
    }

    /**
     * Keeps the caller's object and fills in its zero danmuLine or textSize, so the caller's
     * config is changed too.
     */
    override fun play(config: PlayConfig) {
        playConfig = config
        if (config.danmuLine == 0) { // 没有填弹幕行数的话
            playConfig.danmuLine = DEFAULT_DANMU_LINE
        }
        if (config.textSize == 0f) { // 没有填弹幕字体大小的话
            playConfig.textSize = 14f
        }
        realPlay()
    }

    override fun resume() {
        Logger.debug(TAG, "resume")
        videoView?.setVideoEnable(true)
        ConditionUtils.runIf(playConfig.needShowDanmu) { resumeBarrage() }
    }

    /**
     * Only unregisters and clears the mute flag; stopping video and danmu and leaving the channel
     * happen in the release object's onRelease, not here.
     */
    override fun release() {
        Logger.debug(TAG, "release sid: ${playConfig.topSid}, needAudio:${playConfig.needAudio}")
        ReleaseManager.getInstance().unregister(releaseBeforeInitObject)
        // 如果已经设置mute，需要解开
        if (audioMuted.get()) {
            audioMuted.set(false)
        }
    }

    override fun setPlayStatusListener(listener: (playStatus: LightLivePlayer.PlayStatus) -> Unit) {
        playStatusListener = listener
    }

    override fun pause() {
        Logger.debug(TAG, "pause")
        videoView?.setVideoEnable(false)
        ConditionUtils.runIf(playConfig.needShowDanmu) { pauseBarrage() }
    }

    /**
     * Returns the live synchronized queue itself, so reads reflect messages still being added and
     * removed.
     */
    override fun getDanmuList(): List<BarrageMessage>? {
        return danmuItemList
    }

    override fun getDanmuView(): DanmakuGLTextureView? {
        return danmuView
    }

    /**
     * Forwards only STOP, PLAYING and LOADING; a null or other status is logged. With no listener
     * set, the status is ignored.
     */
    private fun onPlayStatusChanged(videoPlayInfo2: VideoPlayInfo2, videoPlayStatus: VideoPlayStatus?) {
        Logger.debug(TAG, "[onPlayStatusChanged] videoPlayStatus:$videoPlayStatus, uid is: ${playConfig.uid}, sid: ${playConfig.topSid}")
        when (videoPlayStatus) {
            VideoPlayStatus.STOP -> playStatusListener?.run { invoke(LightLivePlayer.PlayStatus.STOP) }
            VideoPlayStatus.PLAYING -> playStatusListener?.run { invoke(LightLivePlayer.PlayStatus.PLAYING) }
            VideoPlayStatus.LOADING -> playStatusListener?.run { invoke(LightLivePlayer.PlayStatus.LOADING) }
            else -> Logger.warn(TAG, "unknown videoPlayStatus = $videoPlayStatus")
        }
    }

    fun releaseBarrage() {
        Logger.debug(TAG, "releaseBarrage")
        // 关闭弹幕显示
        danmuView?.onPause()
        // 关闭弹幕处理
        danmuView?.queryDanmuOpenStatus(null)
        danmuView?.onDestory()
        // Once this is null, pause, resume and polling become no-ops until createDanmuView runs
        // again.
        danmuView = null

    }

    fun pauseBarrage() {
        Logger.debug(TAG, "pauseBarrage")
        danmuView?.setCloseView()
        danmuView?.onPause()
    }

    /**
     * Opens and starts the view before polling, so the first open-status callback can already
     * send.
     */
    fun playBarrage() {
        Logger.debug(TAG, "playBarrage")
        danmuView?.setOpenView()
        danmuView?.start()
        // 弹幕处理
        startPollDanmu()
    }

    private fun startPollDanmu() {
        Logger.info(TAG, "startPollDanmu barrageView:$danmuView")
        // Each callback from the view sends at most one queued message.
        danmuView?.queryDanmuOpenStatus { doesOpen -> pollDanmuLines(doesOpen) }
    }

    fun registerBarrageEvent() {
        Logger.info(TAG, "registerBarrageEvent")
        // A new listener is attached on every resetDanmu call.
        barrageManager.attach(object : BarrageParseManager.ParseResultListener {
            override fun onParseResult(messages: BarrageMessage) {
                Logger.info(TAG, "messages:" + messages.content)
                danmuItemList.add(messages)
            }
        })
    }

    fun resumeBarrage() {
        Logger.debug(TAG, "resumeBarrage")
        danmuView?.setOpenView()
        danmuView?.onResume()
    }

    /**
     * Creates a new view on every call, replacing the one used by later play, pause and resume
     * calls.
     */
    override fun getVideoView(context: Context): View? {
        videoView = AudienceVideoView(context)
        return videoView
    }

    /**
     * Returns true when there is no current channel or its topSid differs; subSid is never
     * compared, so with current topSid 100, needRePlay(100, 5) returns false.
     */
    override fun needRePlay(topSid: Long, subSid: Long): Boolean? {
        Logger.debug(TAG, "needRePlay topSid:$topSid subSid:$subSid getCurrentChannelInfo:${LiveKitChannelManager.getInstance().channelInfo2}")
        val currentChannelInfo = LiveKitChannelManager.getInstance().channelInfo2
        currentChannelInfo?.run {
            return this.topSid != topSid
        }
        return true

    }

}
