/*
 * Watches activity lifecycle callbacks and event-bus events to decide when the floating live
 * window is shown, hidden, closed or released, and exposes the current channel identifiers through
 * the FloatViewGlobe getters. register() must run first: its callbacks keep the shared state in
 * inChannel, inBlacklist, autoOpenFloat and templateActivityCount, and fill topId, subId, tId,
 * token and anchorId when LiveTemplateActivity resumes. Resuming that activity also subscribes
 * channelStateListener, which refills the identifiers after a join succeeds, and destroying it
 * unsubscribes the listener. Started callbacks close the window on listed screens and stopped
 * callbacks reopen it when those screens are left. showFloat opens it only with overlay permission
 * and inBlacklist false.
 */
package com.garvato.core.floatwatchlive

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.channel.data.ChannelResult
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.event.EventBinder
import com.yy.common.util.AppContextProvider
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable.AudienceVideoEnableManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.AudioState
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.VideoState
import com.yy.mobile.util.log.Logger
import com.garvato.core.AbstractBaseCore
import floatview.FloatViewGlobe
import wellato.WellatoChannelSession
import locator.ServiceLocator
import tabevent.BottomTabChangeEvent
import tabevent.TopTabChangeEvent
import com.garvato.core.utils.permission.PermissionHelper

/**
 * 悬浮窗管理类
 */
@DartsRegister(dependent = FloatViewGlobe::class)
class FloatWindowController : AbstractBaseCore(), FloatViewGlobe {

    /**
     * Prefix for every log line written by this controller.
     */
    val logTag = "[悬浮窗-FloatViewGlobe]"

    /**
     * topId, subId, tId, token and anchorId are returned by the getCurrent* methods. They are
     * refilled on each LiveTemplateActivity resume and on each JOIN_SUCCESS while inChannel, and
     * stay 0 or "" when no source has a value.
     */
    var topId: Long = 0//频道topSid
    var subId: Long = 0 //频道subSid
    var anchorId: Long = 0 //主播aid
    /**
     * Holds channelInfo2's templateId converted to a string. When that gives "" or "0", the
     * session's templateId is used instead, and "0" when there is no session.
     */
    var tId:String="" //模板Id
    var token:String="" //上报token
    /**
     * Both tab names are stored only while the float feature is open. shouldHideFloat reads them
     * together, so a switch made while the feature is off leaves the old name in place.
     */
    private var topTabName: String="" //顶部Tab
    private var bottomTabName: String="" //底部Tab

    /**
     * Goes up on each LiveTemplateActivity create and down on each destroy. With two live pages on
     * the back stack it reads 2, and it is exposed through getCurrentLiveTemplateActivityCount.
     */
    var templateActivityCount = 0//频道页判断
    /**
     * Set in onActivityResumed, and only after the feature-open check, so its value reflects the
     * last screen resumed while the feature was on. showFloat does nothing while it is true.
     */
    var inBlacklist = false//黑名单
    /**
     * True only while the most recently resumed activity is LiveTemplateActivity. Any other resume
     * clears it, and channelStateListener then ignores JOIN_SUCCESS.
     */
    var inChannel = false//是否在直播页面
    /**
     * 是否自动打开悬浮窗判断依据
     */
    var autoOpenFloat :Boolean= true


    /**
     * Created lazily once and reused, so repeated bind and unbind cycles share one
     * FloatWatchLiveChannelEventProxy.
     */
    private var eventBinder: EventBinder<FloatWindowController>? = null
    override fun onEventBind() {
        super.onEventBind()
        if (eventBinder == null) {
            eventBinder = FloatWatchLiveChannelEventProxy()
        }
        // The @BusEvent handlers below receive events only after this bind and stop after
        // unBindEvent.
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    override fun register() {
        Logger.log(logTag, "[xyj][register]")
        // The cast assumes the app context is an Application. Any other context type throws
        // ClassCastException here.
        val context = AppContextProvider.getInstance().appContext
        (context as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Activities are matched by simple class name, so any class with this simple
                    // name in any package counts.
                    if ("LiveTemplateActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityCreated][进频道]")
                        ++templateActivityCount
                    }
                }
                override fun onActivityDestroyed(activity: Activity) {
                    if ("LiveTemplateActivity" == activity.javaClass.simpleName) {
                        // Removes the same listener instance added on resume, so the channel state
                        // stops refilling identifiers once the live page is gone.
                        FlowChannelStatusObservable.getInstance().removeListener(channelStateListener)
                        Logger.log(logTag, "[xyj][onActivityDestroyed][退频道]")
                        --templateActivityCount
                    }

                    // The counter and listener updates above run even when the feature is off. The
                    // auto-open below needs it on.
                    if (!FloatViewConfig.instance.isFloatViewOpen()) {
                        return
                    }
                    //一旦出频道，立即显示悬浮小窗
                    if ("LiveTemplateActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityDestroyed][退频道2]")
                        // The special-channel case opens the window here, on destroy. The other
                        // case is handled in onActivityStopped, which returns early for special
                        // channels so the window is not opened twice.
                        if (FloatViewConfig.instance.isInSpecialChannel()) {//判断是交友还是娱乐模版
                            Logger.log(logTag, "[xyj][onActivityDestroyed][交友模板，开悬浮小窗]${autoOpenFloat}")
                            // userClosed is set true before showing. iAmLiving reports true only
                            // when this flag and the open state are both set.
                            FloatViewConfig.instance.setUserClosed(true)
                            if(autoOpenFloat){
                                showFloat()
                            }
                        }
                    }
                }
                override fun onActivityPaused(activity: Activity) {
                }
                override fun onActivityResumed(activity: Activity) {

                    //进入频道，初始化悬浮窗数据
                    if ("LiveTemplateActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityResumed][进入直播页面]")
                        inChannel = true
                        // The identifiers are reset and then filled from the live channel info,
                        // the channel session, or both.
                        var channelInfo2=  LiveKitChannelManager.getInstance().channelInfo2
                        topId = 0
                        subId = 0
                        tId=""
                        token=""
                        anchorId = 0
                        topId = channelInfo2?.topSid ?: 0
                        subId = channelInfo2?.subSid ?:0
                        token=ServiceLocator.getService(WellatoChannelSession::class.java)?.reToken ?:""
                        // A null channelInfo2 gives "", which triggers the session fallback below.
                        // For example, templateId 0 becomes "0" and falls back as well.
                        tId= if(channelInfo2==null) "" else channelInfo2?.templateId.toString()
                        if(tId=="" ||tId=="0"){
                            tId=ServiceLocator.getService(WellatoChannelSession::class.java)?.templateId ?: "0"
                        }
                        // anchorId was zeroed above, so on resume it stays 0 unless the session
                        // gives a nonzero uid.
                        val aid=ServiceLocator.getService(WellatoChannelSession::class.java)?.channelOwUid ?:0
                        if(aid!=0L){
                            anchorId =aid
                        }
                        Logger.log(logTag, "[xyj][悬浮窗信息]topId=${topId},subId=${subId},tId=${tId},aId=${anchorId},token=${token}")
                        //添加监听
                        FlowChannelStatusObservable.getInstance().addListener(channelStateListener)

                        // Copies the V1 video-enable flag into V2 each time the live page resumes.
                        val videoMode=AudienceVideoEnableManager.getInstance().isVideoEnableV1
                        AudienceVideoEnableManager.getInstance().isVideoEnableV2 =videoMode
                        Logger.log(logTag, "[xyj][悬浮窗信息]视频模式=${videoMode}")
                    } else {
                        inChannel = false
                    }

                    //回到首页
                    if ("HomeActivity" == activity.javaClass.simpleName) {//在主页面要在无权限的情况下关掉悬浮窗
                        Logger.log(logTag, "[xyj][onActivityResumed][回到首页1]")
                        if (!PermissionHelper.getInstance().checkPermission(AppContextProvider.getInstance().appContext)) {
                            Logger.log(logTag, "[xyj][onActivityResumed][回到首页，没有权限，关掉]")
                            FloatViewConfig.instance.setFloatViewOpen(false)
                        }
                    }

                    //回到首页
                    if ("HomeActivity" == activity.javaClass.simpleName) {
                        // Example: bottom "SmallVideoFragment" with top "DiscoveryLiveFragment"
                        // gives false, so later leaving a live page does not auto-open the window.
                        // Any other pair gives true, and resuming any non-home activity resets the
                        // flag to true.
                        autoOpenFloat= shouldHideFloat()
                        Logger.log(logTag, "[xyj][onActivityResumed][回到首页2]${autoOpenFloat}")
                    }else{
                        autoOpenFloat= true
                        Logger.log(logTag, "[xyj][onActivityResumed][未回到首页2]${autoOpenFloat}")
                    }

                    // The autoOpenFloat and inChannel updates above happen regardless. inBlacklist
                    // changes only while the feature is open.
                    if (!FloatViewConfig.instance.isFloatViewOpen()) {
                        return
                    }

                    // Listed screens block showFloat while they are the last resumed screen.
                    // Resuming any other screen lifts the block.
                    if ("LiveTemplateActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityResumed][进频道]")
                        inBlacklist = true
                    } else if("SmallVideoPlayActivityV2" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityResumed][进小视频]")
                        inBlacklist = true//限制进入小视频场景时候执行
                    } else if("MelveTecReplayActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityResumed][进回放]")
                        inBlacklist = true//限制进入回放场景时候执行
                    }  else if("ShortVideoDisplayActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityResumed][进神曲]")
                        inBlacklist = true//限制进入神曲场景时候执行
                    }   else if("MelveTecActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityResumed][进开播]")
                        inBlacklist = true//限制进入开播场景时候执行
                    }   else if("com.yy.mobile.qupaishenqu.ui.camera.record.presenter.RecordActivity" == activity.javaClass.canonicalName) {
                        Logger.log(logTag, "[xyj][onActivityResumed][进录制小视频]")
                        inBlacklist = true//限制进入视频录制时候执行
                    } else {
                        Logger.log(logTag, "[xyj][onActivityResumed][进某个页面]")
                        inBlacklist = false
                    }
                }
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }
                // Closing happens on start, so the window is gone before the listed screen becomes
                // visible.
                override fun onActivityStarted(activity: Activity) {

                    if (!FloatViewConfig.instance.isFloatViewOpen()) {
                        return
                    }

                    //一旦进入频道、小视频、回放、神曲，立即关闭小窗
                    if ("LiveTemplateActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityStarted][进频道，关闭悬浮小窗]")
                        // Only the live template path posts FloatViewResumeLiveEvent before
                        // hiding. The small video, replay and short video paths only hide.
                        closeFloatAndResumeStream()
                    } else if("SmallVideoPlayActivityV2" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityStarted][进小视频，关闭悬浮小窗]")
                        closeFloat()
                    } else if("MelveTecReplayActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityStarted][进回放，关闭悬浮小窗]")
                        closeFloat()
                    } else if("ShortVideoDisplayActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityStarted][进神曲，关闭悬浮小窗]")
                        closeFloat()
                    } else if("MelveTecActivity" == activity.javaClass.simpleName) {
                        Logger.log(logTag, "[xyj][onActivityStarted][进开播，关闭悬浮小窗]")
                        // MelveTecActivity and the record activity use clickClose, which calls
                        // closeFloatView instead of hideFloatView.
                        clickClose()
                    } else if("com.yy.mobile.qupaishenqu.ui.camera.record.presenter.RecordActivity" == activity.javaClass.canonicalName) {
                        Logger.log(logTag, "[xyj][onActivityStarted][进录制小视频，关闭悬浮小窗]")
                        clickClose()
                    } else {
                        Logger.log(logTag, "[xyj][onActivityStarted][进某个页面，取消黑名单]")
                    }

            }
                // In the platform lifecycle, the next activity resumes before the previous one
                // stops. By the time this runs, inBlacklist already reflects the new screen.
                // Example: going back from SmallVideoPlayActivityV2 to a non-listed page first
                // clears inBlacklist, then the stop here shows the window.
                override fun onActivityStopped(activity: Activity) {
                    if (!FloatViewConfig.instance.isFloatViewOpen()) {
                        return
                    }
                    //一旦出频道、小视频、神曲页面，立即显示悬浮小窗
                    if ("LiveTemplateActivity" == activity.javaClass.simpleName) {
                        // Special channels return here because onActivityDestroyed handles their
                        // auto-open.
                        if (FloatViewConfig.instance.isInSpecialChannel()) {
                            Logger.log(logTag, "[xyj][onActivityStopped][交友模板]")
                            return
                        }else{
                            Logger.log(logTag, "[xyj][onActivityStopped][娱乐模板，开悬浮小窗]${autoOpenFloat}")
                            FloatViewConfig.instance.setUserClosed(true)
                            if (!autoOpenFloat) {
                                return
                            }
                        }
                    } else if("SmallVideoPlayActivityV2" == activity.javaClass.simpleName) {
                        // checkNotClosedByUser returning false stops auto-opening for this screen.
                        if(!FloatViewConfig.instance.checkNotClosedByUser()){//如果用户关闭过，则不自动开悬浮小窗
                            return
                        }
                        Logger.log(logTag, "[xyj][onActivityStopped][出小视频，开悬浮小窗]")
                        FloatViewConfig.instance.setUserClosed(true)
                    } else if("MelveTecReplayActivity" == activity.javaClass.simpleName) {
                        if(!FloatViewConfig.instance.checkNotClosedByUser()){//如果用户关闭过，则不自动开悬浮小窗
                            return
                        }
                        Logger.log(logTag, "[xyj][onActivityStopped][出回放，开悬浮小窗]")
                        FloatViewConfig.instance.setUserClosed(true)
                    } else if("ShortVideoDisplayActivity" == activity.javaClass.simpleName) {
                        if(!FloatViewConfig.instance.checkNotClosedByUser()){//如果用户关闭过，则不自动开悬浮小窗
                            return
                        }
                        Logger.log(logTag, "[xyj][onActivityStopped][出神曲，开悬浮小窗]")
                        FloatViewConfig.instance.setUserClosed(true)
                    } else {
                        // Stopping any other activity never opens the window.
                        return
                    }
                    showFloat()
                }
            })
    }

    /**
     * Reacts only to JOIN_SUCCESS, and only while a live page is the resumed activity. Unlike the
     * resume path, anchorId is not zeroed first, so a 0 uid from the session keeps the previous
     * anchor.
     */
    private val channelStateListener = StateListener { tag: String? ->
        if (FlowChannelStatusObservable.getInstance().getState() == FlowChannelState.JOIN_SUCCESS) {
            if (!inChannel) {
                Logger.log(logTag, "[xyj][JOIN_SUCCESS][进频道成功，但不在直播间内]")
                return@StateListener
            }
            Logger.log(logTag, "[xyj][JOIN_SUCCESS][进频道成功]")
            val channelInfo2=  LiveKitChannelManager.getInstance().channelInfo2
            topId = channelInfo2?.topSid ?: 0
            subId = channelInfo2?.subSid ?:0
            token=ServiceLocator.getService(WellatoChannelSession::class.java)?.reToken ?:""
            tId= if(channelInfo2==null) "" else channelInfo2?.templateId.toString()
            if(tId=="" ||tId=="0"){
                tId=ServiceLocator.getService(WellatoChannelSession::class.java)?.templateId ?: "0"
            }
            val aid = ServiceLocator.getService(WellatoChannelSession::class.java)?.channelOwUid?: 0
            if(aid!=0L){
                anchorId =aid
            }
            Logger.log(logTag, "[xyj][悬浮窗信息]topId=${topId},subId=${subId},tId=${tId},aId=${anchorId},token=${token}")
        }
    }


    /**
     * 是否隐藏悬浮窗
     */
    private fun shouldHideFloat():Boolean{
        // Returns false only when the bottom tab is SmallVideoFragment or DiscoverInteractFragment
        // and the top tab is SmallVideoTabFragment or DiscoveryLiveFragment. Example: bottom
        // DiscoverInteractFragment with top "Other" gives true.
        var hide = true
        if (bottomTabName =="SmallVideoFragment" || bottomTabName =="DiscoverInteractFragment") {//小视频、交友页面
            if(topTabName =="SmallVideoTabFragment" || topTabName =="DiscoveryLiveFragment") {
                hide = false
            }
        }
        return hide
    }

    /**
     * Hides the window through hideFloatView. Any exception is logged and swallowed, so callers
     * continue.
     */
    private fun closeFloat(){
        try {
            val floatView = FloatView.getInstance(AppContextProvider.getInstance().appContext)

            floatView?.hideFloatView()
        } catch (e: Exception) {
            Logger.log(logTag, "[xyj][closeFloat][悬浮窗Bug]" + Log.getStackTraceString(e))
        }
    }

    /**
     * Checks permission first, then inBlacklist. A blocked or permission-less call only logs, and
     * exceptions are swallowed.
     */
    private fun showFloat(){
        try {
            if (!PermissionHelper.getInstance().checkPermission(AppContextProvider.getInstance().appContext)) {
                Logger.log(logTag, "[xyj][没有权限，申请悬浮小窗失败]")
            } else {
                Logger.log(logTag, "[xyj][有权限，申请悬浮小窗成功]在黑名单吗=$inBlacklist")
                if (!inBlacklist) {//限制进入场景时候执行
                    val floatView = FloatView.getInstance(AppContextProvider.getInstance().appContext)
                    floatView?.showFloatView()
                }
            }
        } catch (e: Exception) {
            Logger.log(logTag, "[xyj][showFloat][悬浮窗Bug]" + Log.getStackTraceString(e))
        }
    }

    /**
     * Reports whether FloatViewConfig marks the floating window as supported.
     */
    override fun isAB(): Boolean {
        return FloatViewConfig.instance.isFloatViewSupported()
    }

    //是否开启
    override fun isOpen(): Boolean {
        return FloatViewConfig.instance.isFloatViewOpen()
    }

    override fun iAmLiving(): Boolean {
        // Requires both the open state and the userClosed flag. Closing paths that do not clear
        // userClosed leave this true while the feature stays open.
        return FloatViewConfig.instance.isFloatViewOpen() && FloatViewConfig.instance.userClosed
    }

    override fun getCurrentTopId(): Long {
        return topId
    }

    override fun getCurrentSubId(): Long {
        return subId
    }

    /**
     * Lets other modules see how many live template activities are alive, using the create/destroy
     * counter.
     */
    override fun getCurrentLiveTemplateActivityCount(): Int {
        return templateActivityCount
    }

    override fun getCurrentToken(): String {
        return token
    }

    override fun getCurrentTId(): String {
        return tId
    }

    override fun getCurrentAnchorId(): Long {
        return anchorId
    }

    /**
     * 设置页面开或者关悬浮小窗
     */
    @BusEvent
    fun onFloatViewSwitchEvent(event: FloatViewOpenState) {
        // Turning on from settings shows the window only if video or audio is present. Otherwise
        // nothing happens until a lifecycle or tab trigger.
        if (event.isOpen) {//开启
            if (NoLiveManager.getInstance().getVideoState() == VideoState.HAS_VIDEO ||
                NoLiveManager.getInstance().getAudioState() == AudioState.HAS_AUDIO) {
                Logger.log(logTag, "[xyj][onFloatViewSwitchEvent][设置页面开悬浮小窗]")
                FloatViewConfig.instance.setUserClosed(true)
                showFloat()
            }
        } else {//关闭
            Logger.log(logTag, "[xyj][onFloatViewSwitchEvent][设置页面关悬浮小窗]")
            // Turning off releases the window through release(), not just hiding it.
            closeFloatAndCloseStream()
        }
    }

    @BusEvent
    fun onTopTabChangeEvent(event: TopTabChangeEvent) {
        // Tab events are ignored while the feature is off, so topTabName keeps its earlier value.
        if (!FloatViewConfig.instance.isFloatViewOpen()) {
            return
        }
        val tabName=event.tabName
        Logger.log(logTag, "[xyj][onTopTabChangeEvent]${tabName}")
        topTabName = tabName

        handleTopTabChange()
    }

    private fun handleTopTabChange() {
        // These two top tabs release the window. Any other top tab may show it, unless the user
        // closed it earlier or inBlacklist blocks it.
        if (topTabName == "SmallVideoTabFragment" || topTabName == "DiscoveryLiveFragment") {
            closeFloatAndCloseStream()
        } else {
            if(!FloatViewConfig.instance.checkNotClosedByUser()){//如果用户关闭过，则不自动开悬浮小窗
                return
            }
            showFloat()
        }
    }

    @BusEvent
    fun onBottomTabChangeEvent(event: BottomTabChangeEvent) {
        // The same open-state gate as the top tab handler applies, so bottomTabName also stays
        // stale while the feature is off.
        if (!FloatViewConfig.instance.isFloatViewOpen()) {
            return
        }
        var tabName=event.tabName
        Logger.log(logTag, "[xyj][onBottomTabChangeEvent]${tabName}")
        bottomTabName = tabName
        handleBottomTabChange()
    }

    private fun handleBottomTabChange() {
        // On these bottom tabs the window is left as it is. Other bottom tabs may show it under
        // the same closed-by-user and blacklist checks.
        if (bottomTabName == "SmallVideoFragment" || bottomTabName =="DiscoverInteractFragment") {//小视频、交友页面
            Logger.log(logTag, "[xyj][在底部Tab需要的页面]")
        } else {
            Logger.log(logTag, "[xyj][在底部Tab其他的页面]")
            if(!FloatViewConfig.instance.checkNotClosedByUser()){//如果用户关闭过，则不自动开悬浮小窗
                return
            }
            showFloat()
        }
    }

    @BusEvent
    fun onChannelTimerCloseEvent(event: ChannelTimerCloseEvent) {
        Logger.log(logTag, "[xyj][OnChannelTimerCloseEvent][定时关闭悬浮窗]")
        // A timer close event always closes the window, even when the feature is off.
        clickClose()
    }

    @BusEvent
    fun onChannelFullEvent(event: ChannelResult) {
        // Acts only on error code 10, which the log labels CHANNEL_FULL. The window is closed only
        // when no user is logged in and iAmLiving is true.
        if (event.error.code == 10) {
            Logger.log(logTag, "[xyj][悬浮小窗][ChannelResCode.CHANNEL_FULL]")
            if(!LoginUtil.isLogined() && iAmLiving()){
            //退出登录后，退出悬浮窗
                Logger.log(logTag, "[xyj][悬浮小窗][退出登录后，退出悬浮窗]")
                clickClose()
            }
        }
    }

    /**
     * 通知退出悬浮窗
     */
    private fun clickClose(){
        try {
            // Returns quietly when no FloatView instance is available.
            val floatView = FloatView.getInstance(AppContextProvider.getInstance().appContext) ?: return
            floatView.closeFloatView()
        } catch (e: Exception) {
            Logger.log(logTag, "[xyj][clickClose][悬浮窗Bug]" + Log.getStackTraceString(e))
        }
    }

    /**
     * release() is used where the stream should stop too, as when settings switch the feature off
     * or a top tab releases it.
     */
    private fun closeFloatAndCloseStream() {
        try {
            val floatView = FloatView.getInstance(AppContextProvider.getInstance().appContext)
            floatView?.release()
        } catch (e: Exception) {
            Logger.log(logTag, "[xyj][closeFloatAndCloseStream][悬浮窗Bug]" + Log.getStackTraceString(e))
        }
    }

    /**
     * When an instance exists, FloatViewResumeLiveEvent is posted so listeners can resume live
     * playback, and the window is then hidden.
     */
    private fun closeFloatAndResumeStream() {
        try {
            var floatView = FloatView.getInstance(AppContextProvider.getInstance().appContext)
            if (floatView != null) {
                floatView.showing
                Logger.log(logTag, "[xyj][恢复直播]")
                EventBus.getDefault().post(FloatViewResumeLiveEvent())
            }
            // The instance is fetched again before hiding. A null result skips hiding without
            // error.
            floatView = FloatView.getInstance(AppContextProvider.getInstance().appContext)
            floatView?.hideFloatView()
        } catch (e: Exception) {
            Logger.log(logTag, "[xyj][closeFloatAndResumeStream][悬浮窗Bug]" + Log.getStackTraceString(e))
        }
    }
}
