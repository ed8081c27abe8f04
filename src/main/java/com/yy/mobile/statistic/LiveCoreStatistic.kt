/*
 * Times an audience's path from joining a channel to its first video frame and to its public chat
 * history, and reports each outcome, plus link-mic and start-live results, to the statistics
 * service. Once onEventBind has run, the channel listener calls beforeJoinChannel on JOINING,
 * which starts two CostTimer measurements named by the sid pair and two DEFAULT_TIMEOUT timers.
 * Bus events then read the cost and report a status, stopping the matching timer; a timer that
 * fires first reports status 2. LEAVING reports early cancels and clears every timer. Timers and
 * link-mic data live in two shared maps keyed by logic key.
 */
package com.yy.mobile.statistic

import app.event.ChannelPacketList
import com.example.configcenter.Publess
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren.VideoElraRenManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.log.Logger
import com.yy.zalvanix.statistics.core.StatisticsCore
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import playevent.NoVideoStreamEvent
import playevent.PlayFailEvent
import playevent.FirstFrameRenderEvent
import videocost.VideoCostSwitch
import timing.CostTimer
import statistics.StatisticsService

/**
 * 视频播放相关埋点
 */
object LiveCoreStatistic : EventCompat {
    private const val TAG = "LiveCoreStatistic"

    /**
     * Milliseconds before a join timer reports a timeout, and the upper bound of a cost that is
     * still reported as measured.
     */
    const val DEFAULT_TIMEOUT = 5000

    //连麦埋点事件id
    private const val EVENT_ID = "52002"
    private const val EVENT_SUB_ID = "0073"

    /**
     * Sent with every reportMatrixReturnCode call here; the URI constants below choose which
     * metric is reported.
     */
    private const val MATRIX_CODE = 50021

    // 发起开播成功率
    private const val LIVE_SUCCESS_RATE_URI = "core_live_success_rate"

    //进直播间首帧耗时
    private const val VIEWER_UI_SHOW_TIME_URI = "core_viewer_ui_show_time"

    //直播视频播放耗时
    private const val VIEWER_VIDEO_PLAY_TIME_URI = "core_viewer_video_play_time"

    //进直播间未见直播不耗时
    private const val VIEWER_VIDEO_CANCEL_URI = "core_viewer_video_cancel"

    //进直播间首帧不耗时
    private const val VIEWER_UI_CANCEL_URI = "core_viewer_ui_cancel"

    //连麦耗时key
    const val LINK_MIC_LOGIC_KEY = "LOGIC_KEY_LINK_MIC"

    //正常
    const val STATUS_CODE_0 = "0"
    const val STATUS_CODE_1 = "1"
    //超时
    const val STATUS_CODE_2 = "2"
    //超时没流
    const val STATUS_CODE_3 = "3"
    //拉流失败
    const val STATUS_CODE_4 = "4"
    const val STATUS_CODE_5 = "5"
    const val STATUS_CODE_6 = "6"
    const val STATUS_CODE_7 = "7"
    const val STATUS_CODE_8 = "8"
    const val STATUS_CODE_9 = "9"
    const val STATUS_CODE_10 = "10"

    const val SUB_CODE_1 = "1"
    const val SUB_CODE_2 = "2"
    const val SUB_CODE_3 = "3"
    const val SUB_CODE_4 = "4"

    /*私有静态变量*/
    private var timers = ConcurrentHashMap<String, Disposable>()
    /**
     * Report data registered by initLogic per logic key; an entry goes away when its link-mic
     * report is sent, when its timer fires, or on leave.
     */
    private var logicDataMap = ConcurrentHashMap<String, LiveCoreModel>()

    /**
     * Guards the dispose-then-put in startTimer and the removal in stopTimer, so a replaced timer
     * is disposed before its successor is stored.
     */
    private val lock = Object()

    private var eventBinder: EventBinder<LiveCoreStatistic>? = null

    /**
     * The live kit's channel states: JOINING comes just before its join, LEAVING before its leave
     * while the channel's ids are still set.
     */
    private val channelStateListener = StateListener {
        // Without channel info, neither timing nor a cancel report happens for this state change.
        val channel = LiveKitChannelManager.getInstance().getChannelInfo2() ?: return@StateListener
        when (FlowChannelStatusObservable.getInstance().state) {
            FlowChannelState.JOINING -> beforeJoinChannel(channel.getTopSid(), channel.getSubSid())
            FlowChannelState.LEAVING -> reportJoinCancel(channel.getTopSid(), channel.getSubSid())
            else -> Unit
        }
    }


    // 默认5s还未开播
    private fun onUiShowTimeout(timeout: Long) {
        // Reports the UI-show timeout with status 2 and the full DEFAULT_TIMEOUT as its cost.
        sendChannelReadyStatistic(STATUS_CODE_2, DEFAULT_TIMEOUT.toLong())
    }

    // 默认5s还未出画面
    private fun onVideoPlayTimeout(timeout: Long) {
        // Reports the play timeout the same way, status 2 with DEFAULT_TIMEOUT as cost.
        sendPlayVideoStatistic(STATUS_CODE_2, DEFAULT_TIMEOUT.toLong())
    }

    /**
     * 每个唯一直播间的key
     */
    private fun getChannelKey(): String {
        // Must match the makeSidKey form so event handlers read the CostTimer started in
        // beforeJoinChannel; topSid 123 and subSid 4 give "123_4".
        LiveKitChannelManager.getInstance().getChannelInfo2()?.let {
            return "${it.getTopSid()}_${it.getSubSid()}"
        }
        // With no channel info, handlers read a timer name that has no sid suffix.
        return ""
    }

    private fun makeSidKey(topSid: Long, subSid: Long): String {
        return "${topSid}_${subSid}"
    }

    /**
     * The action runs before the key's data is removed, so a timeout action such as a link-mic
     * report can still find its entry in logicDataMap.
     */
    private fun onLogicTimeout(logicKey: String, timeoutAction: Consumer<Long>, timeout: Long) {
        Logger.info(TAG, "startTimer timeout, logicKey = $logicKey, ")
        timeoutAction.accept(timeout)
        // If the action already stopped this timer, remove finds nothing here.
        ErrorConsumer.dispose(timers.remove(logicKey))
        logicDataMap.remove(logicKey)
    }

    /**
     * 外部在调用joinChannel()之前调用
     */
    fun beforeJoinChannel(topSid: Long, subSid: Long) {
        Logger.info(
            TAG,
            "beforeJoinChannel reportVideoCost: ${VideoCostSwitch.instance
                .isReportVideoCost()}, topSid: ${topSid}, subSid: ${subSid}"
        )
        // A set report flag makes this one join skip all timing: the flag is cleared and no cost
        // timer or timeout starts.
        if (VideoCostSwitch.instance.isReportVideoCost()) {
            VideoCostSwitch.instance.setReportVideoCost(false)
            return
        }
        val key = makeSidKey(topSid, subSid)
        // Two CostTimer names per sid pair, such as "JoinChannelToFirstFrameCost123_4", measure
        // time to first frame and to public chat history.
        CostTimer.start("JoinChannelToFirstFrameCost" + key)
        CostTimer.start("JoinChannelToPublicChatShowCost" + key)
        // Each timer, unless a result report stops it first, reports status 2 for its metric after
        // DEFAULT_TIMEOUT ms.
        startTimer(VIEWER_VIDEO_PLAY_TIME_URI, DEFAULT_TIMEOUT.toLong()) {
            onVideoPlayTimeout(it)
        }
        startTimer(VIEWER_UI_SHOW_TIME_URI, DEFAULT_TIMEOUT.toLong()) {
            onUiShowTimeout(it)
        }

    }

    /**
     * 退出上报用户取消观看
     */
    fun reportJoinCancel(topSid: Long, subSid: Long) {
        val key = makeSidKey(topSid, subSid)
        val timeCost1 = CostTimer.getCost("JoinChannelToFirstFrameCost" + key)
        // Only costs from 1 to DEFAULT_TIMEOUT - 1 ms, such as 1200, are reported as a cancel; 0,
        // or 5000 and more, sends nothing.
        if (timeCost1 in 1L..(DEFAULT_TIMEOUT - 1)) {
            //上报用户退出
            sendCancelStatistic(
                VIEWER_VIDEO_CANCEL_URI, timeCost1
            )
        }
        val timeCost2 = CostTimer.getCost("JoinChannelToPublicChatShowCost" + key)
        if (timeCost2 in 1L..(DEFAULT_TIMEOUT - 1)) {
            //上报用户退出
            sendCancelStatistic(
                VIEWER_UI_CANCEL_URI, timeCost2
            )
        }
        // Afterwards every pending timer and all link-mic data are dropped, so no timeout is
        // reported for the channel being left.
        onLeaveChannel()
    }

    /**
     * 初始化连麦专用logicdata
     */
    fun initLogic(logicKey: String, data: LiveCoreModel) {
        Logger.info(TAG, "initLogic, logicKey = $logicKey, data = $data")
        // Overwrites any earlier data under the same key; sendLinkMicStatistic reads it back.
        logicDataMap[logicKey] = data
    }

    /**
     * 收到视频第一帧数据
     */
    @BusEvent(busName = "FlowRxBus", busType = 1)
    fun onFirstFrameRender(event: FirstFrameRenderEvent) {
        val timeCost = CostTimer.getCost("JoinChannelToFirstFrameCost" + getChannelKey())

        Logger.info(TAG, "onFirstFrameRender timeCost: $timeCost")
        // The link-mic timer is cancelled first so it cannot also report after this success.
        timers.remove(LINK_MIC_LOGIC_KEY)?.let { ErrorConsumer.dispose(it) }

        //收到首帧说明连麦播放成功
        if (logicDataMap[LINK_MIC_LOGIC_KEY] != null) {
            sendLinkMicStatistic(LINK_MIC_LOGIC_KEY, STATUS_CODE_0)
        }

        // A cost from 1 to DEFAULT_TIMEOUT, such as 800 ms, reports status 0 and stops the play
        // timer.
        if (timeCost in 1..DEFAULT_TIMEOUT) {
            sendPlayVideoStatistic(STATUS_CODE_0, timeCost)
        }
    }

    /**
     * 离开频道
     */
    fun onLeaveChannel() {
        Logger.info(TAG, "onLeaveChannel")

        if (timers.isNotEmpty()) {
            // Each pending timer is disposed as it is removed, so none fires after the channel is
            // left.
            val it = timers.iterator()
            while (it.hasNext()) {
                ErrorConsumer.dispose(it.next().value)
                it.remove()
            }
        }
        logicDataMap.clear()
    }

    /**
     * 拉流没有流
     */
    @BusEvent
    fun onNoVideoStream(event: NoVideoStreamEvent) {
        val timeCost =
            CostTimer.getCost("JoinChannelToFirstFrameCost" + getChannelKey())
        Logger.info(TAG, "onNoVideoStreamEvent timeCost: $timeCost")
        // Reports status 3; outside 1 to DEFAULT_TIMEOUT nothing is sent and the play timer keeps
        // running.
        if (timeCost in 1..DEFAULT_TIMEOUT) {
            sendPlayVideoStatistic(STATUS_CODE_3, timeCost)
        }
    }

    /**
     * 拉流失败
     */
    @BusEvent(busName = "FlowRxBus", busType = 1)
    fun onPlayFail(event: PlayFailEvent) {
        val timeCost =
            CostTimer.getCost("JoinChannelToFirstFrameCost" + getChannelKey())
        Logger.info(TAG, "onPlayFailEvent timeCost: $timeCost")
        // Reports status 4 under the same range rule as the other play results.
        if (timeCost in 1..DEFAULT_TIMEOUT) {
            sendPlayVideoStatistic(STATUS_CODE_4, timeCost)
        }
    }


    /**
     * 频道历史消息
     */
    @BusEvent
    fun onChannelHistoryMsg(event: ChannelPacketList) {
        val timeCost = CostTimer.getCost("JoinChannelToPublicChatShowCost" + getChannelKey())
        Logger.info(TAG, "onReceiveChannelHistoryMsgEventArgs timeCost: $timeCost")
        // In range, status 0 is reported and the UI-show timer stopped; otherwise StatisticsCore
        // is only flushed.
        if (timeCost in 1..DEFAULT_TIMEOUT) {
            sendChannelReadyStatistic(STATUS_CODE_0, timeCost)
        } else {
            StatisticsCore.instance.flush()
        }
    }

    /**
     * 没进直播间就取消的用户，需要上报上报对应的直播间的用户和时长
     *
     * @param uri
     * @param timeCost
     */
    fun sendCancelStatistic(uri: String, timeCost: Long) {
        // Every cancel is sent with status 0; the cost carries how long the user waited.
        Logger.info(TAG, "sendCancelStatistic, uri = $uri, $timeCost")
        //上报用户退出
        DartsApi.getDartsNullable(StatisticsService::class.java)?.reportMatrixReturnCode(
            MATRIX_CODE,
            uri,
            timeCost,
            STATUS_CODE_0
        )
    }


    /**
     * 进直播间首帧耗时 statistic
     * @param errCode 耗时情况
     * @param timeCost 耗时
     */
    fun sendChannelReadyStatistic(errCode: String, timeCost: Long) {
        Logger.info(TAG, "sendChannelReadyStatistic, errCode = $errCode, $timeCost")

        // Stopping the UI-show timer first keeps a timeout from adding a second report for the
        // same join.
        stopTimer(VIEWER_UI_SHOW_TIME_URI)
        DartsApi.getDartsNullable(StatisticsService::class.java)?.reportMatrixReturnCode(
            MATRIX_CODE,
            VIEWER_UI_SHOW_TIME_URI,
            timeCost,
            errCode
        )
    }

    /**
     * 连麦播放结果 statistic
     * @param logicKey 埋点唯一key
     * @param errorCode 错误码
     */
    fun sendLinkMicStatistic(logicKey: String, errorCode: String) {
        // Removing the data makes the report one-shot per initLogic: a later call for the same key
        // finds nothing and sends nothing.
        val basicLiveCoreModel = logicDataMap.remove(logicKey) as? LinkMicBasicLiveCoreModel
        // hasStreamInfo is recomputed from the current stream list at report time, replacing any
        // earlier value.
        basicLiveCoreModel?.hasStreamInfo = VideoElraRenManager.getInstance().getVideoStreamListSize() > 0
        Logger.info(TAG, "sendLinkMicStatistic, logicKey = $logicKey, errorCode = $errorCode, basicLiveCoreModel =$basicLiveCoreModel")

        basicLiveCoreModel?.let {
            // The key's timer is cancelled only when data existed for it.
            ErrorConsumer.dispose(timers.remove(logicKey))
            val property = Property().apply {
                //连麦话单id
                putString("key1", it.sessionId)
                //当前连麦 类型
                putString("key2", it.lianmaiType.toString())
                //是否获取到连麦流信息
                putString("key3", if (it.hasStreamInfo) "1" else "0")
                //错误码
                putString("key4", errorCode)
            }
            DartsApi.getDartsNullable(StatisticsService::class.java)
                ?.sendEventStatistic(EVENT_ID, EVENT_SUB_ID, property)
        }
    }

    /**
     * 视频播放结果 statistic
     * @param errCode 耗时情况
     * @param timeCost 耗时
     */
    fun sendPlayVideoStatistic(errCode: String, timeCost: Long) {
        Logger.info(TAG, "sendPlayVideoStatistic, errCode = $errCode, $timeCost")
        // Stops the play timer so it does not report status 2 after this result.
        stopTimer(VIEWER_VIDEO_PLAY_TIME_URI)
        DartsApi.getDartsNullable(StatisticsService::class.java)?.reportMatrixReturnCode(
            MATRIX_CODE,
            VIEWER_VIDEO_PLAY_TIME_URI,
            timeCost,
            errCode
        )
    }

    /**
     * 发起开播成功率 statistic
     * @param errCode 耗时情况
     */
    fun sendStartLiveStatistic(errCode: String) {
        Logger.info(TAG, "sendStartLiveStatistic, errCode = $errCode")
        // Start-live reports carry no cost, so 0 is sent.
        DartsApi.getDartsNullable(StatisticsService::class.java)?.reportMatrixReturnCode(
            MATRIX_CODE,
            LIVE_SUCCESS_RATE_URI,
            0,
            errCode
        )
    }

    /**
     * 开始计时
     * @param logicKey 埋点唯一key
     * @param timeoutAction 超时回调
     */
    fun startTimer(logicKey: String, timeMills: Long, timeoutAction: Consumer<Long>) {
        // The link-mic key ignores timeMills and uses the configured link-mic timeout.
        val realTimeout = if (LINK_MIC_LOGIC_KEY == logicKey) {
            LiveCoreStatisticConfig.getLinkMicTimeout()
        } else {
            timeMills
        }
        Logger.info(TAG, "startTimer, logicKey = $logicKey, timeMills = $timeMills, realTimeout = $realTimeout")
        synchronized(lock) {
            // Starting a key again disposes its previous timer, so at most one timer per key is
            // pending.
            ErrorConsumer.dispose(timers.remove(logicKey))
            // The timer fires on the main thread, where onLogicTimeout runs the action and clears
            // the key.
            timers[logicKey] = Flowable.timer(realTimeout, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { timeout ->
                    onLogicTimeout(logicKey, timeoutAction, timeout)
                }, ErrorConsumer.create(TAG))
        }
    }

    /**
     * 停止相关特定的计时
     * @param logicKey 埋点唯一key
     */
    fun stopTimer(logicKey: String) {
        Logger.info(TAG, "stopTimer, logicKey = $logicKey")

        synchronized(lock) {
            // Unlike a timeout, stopping keeps the key's logicDataMap entry.
            ErrorConsumer.dispose(timers.remove(logicKey))
        }
    }

    override fun onEventBind() {
        // The binder is created once and reused on later binds.
        if (eventBinder == null){
            eventBinder = LiveCoreEventProxy()
        }
        eventBinder?.bindEvent(this)
        // Removing before adding keeps repeated binds from registering the listener twice.
        FlowChannelStatusObservable.getInstance().removeListener(channelStateListener)
        FlowChannelStatusObservable.getInstance().addListener(channelStateListener)
        // Requests an update of LiveCoreStatisticConfig, the class startTimer reads the link-mic
        // timeout from.
        Publess.of(LiveCoreStatisticConfig::class.java).update()
    }

    override fun onEventUnBind() {
        // After this, bus events and channel state changes no longer reach this object.
        eventBinder?.unBindEvent()
        FlowChannelStatusObservable.getInstance().removeListener(channelStateListener)
    }

}
