/*
 * Bridges a web page to the native channel and microphone services. The page calls invoke with
 * "joinChannel", "leaveChannel", "openMic" or "closeMic", and the event-bus handlers push results
 * back by evaluating page functions such as errorInfo, micStateChanged, subChannelChanged and
 * maiXuChanged in the SafeWebView. The topSid and subSid from the last joinChannel call are kept
 * as state, and most handlers use them to ignore events from other channels; a currentTopSid of 0
 * means no join has been asked for. Mic events all pass through onMicStateChanged, which tells the
 * page and then opens or closes the mic. Event binding starts in the constructor and ends in
 * release.
 */
package com.yy.dreamer.webview.jsapimodule

import channelenter.SameChannelEventArgs
import channeljoin.ChannelJoinApi
import webactivity.WebActivityDestroyEventArgs
import channelevent.ChannelErrorEventArgs
import channelevent.ChannelInfoUpdateEventArgs
import channelevent.JoinFailedEventArgs
import channelevent.JoinSuccessEventArgs
import channelevent.LeaveChannelEventArgs
import channelevent.MaiXuListEventArgs
import channelevent.MicStateControlEventArgs
import channelevent.MicTurnEventArgs
import channelevent.MultiKickEventArgs
import micstatus.MicStatusChangeEventArgsWrapper
import channelcore.ChannelService
import channelcore.KickMultiContext
import roomcore.RoomCoreService

import liveevent.LiveChannelKickEvent
import liveevent.MicStatusData
import liveevent.MicStatusEvent

import loginevent.LoggedElsewhereEvent

import locator.ServiceLocator

import dialog.DialogManager

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.WebView

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.IgnoreLogInject
import com.yanzhenjie.permission.AndPermission
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.core.channel.ChannelInfo
import com.yy.core.ent.peiwan.function.RoomClientOnChannelKickoffArgs
import com.yy.dreamer.webview.IFunApi
import com.yy.dreamer.webview.SafeWebView
import com.yy.mobile.bizmodel.login.LoginInfo
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.baseui.IDialogBaseDelegate
import com.yy.peiwan.util.GlobleActivityManager
import com.yy.peiwan.util.ParseUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered as the "channel" module; context is used for the mic permission check in openMic and
 * as the dialog host in onCurrentMultiKick.
 */
@IgnoreLogInject
class ChannelModule(val context: Context?, var webview: SafeWebView) : IApiModule, EventCompat {
    private var eventBinder: EventBinder<ChannelModule>? = null
    /**
     * Set only by invoke("joinChannel") and never reset, not even by invoke("leaveChannel"), so
     * channel-matching handlers keep reacting to the last requested channel.
     */
    private var currentTopSid: Long = 0
    private var currentSubSid: Long = 0
    /**
     * Changed only by onMicStateControl for the current top channel; false until such an event
     * arrives.
     */
    private var micMuted: Boolean = false

    /**
     * Binding at construction means bus events can reach the page before it calls any method;
     * release must be called to stop them.
     */
    init {
        onEventBind()
    }

    /**
     * Leaves only if a join was requested and the service is still in that same top channel, so
     * closing the page does not drop a channel entered some other way.
     */
    private fun leaveOnWebDestroy() {
        if (currentTopSid > 0) {
            val channelService = ServiceLocator.get(ChannelService::class.java)
            if (channelService?.currentChannelInfo != null && channelService.currentChannelInfo.topSid == currentTopSid) {
                leaveChannel()
            }
        }
    }

    private fun closeMic() {
        LogUtil.info(LOG_TAG, "close mic")
        val channelService = ServiceLocator.get(ChannelService::class.java)
        channelService?.closeMicToGroup()
    }

    /**
     * A missing RoomCoreService gives null channel info, which doJoinChannel treats as "not in any
     * channel", so the join still goes ahead.
     */
    private fun joinChannel(topSid: Long, subSid: Long, extraInfo: ExtraInfo?) {
        val roomCoreService = ServiceLocator.get(RoomCoreService::class.java)
        doJoinChannel(roomCoreService?.currentChannelInfo, topSid, subSid, extraInfo)
    }

    private fun leaveChannel() {
        LogUtil.info(LOG_TAG, "doLeaveChannel")

        val channelService = ServiceLocator.get(ChannelService::class.java)
        channelService?.leaveChannel()
    }

    /**
     * Both dialog callbacks, success and failure, go on to openMic, which checks the permission
     * again and reports ERROR_CODE_MIC_FAILED to the page if it is still missing.
     */
    private fun openMicWithPermission() {
        val hasAudioPermission = AndPermission.hasPermissions(
                BasicConfig.getInstance().appContext,
                arrayOf("android.permission.RECORD_AUDIO"))
        if (hasAudioPermission) {
            openMic()
        } else {
            // The dialog needs an activity, so the main activity is used when no current activity
            // is known.
            var activity: Activity? = GlobleActivityManager.getCurrentActivity()
            if (activity == null) {
                activity = GlobleActivityManager.getMainActivity()
            }
            val funApi = ServiceLocator.get(IFunApi::class.java)
            funApi.showMicPermissionDialog(activity!!, {
                LogUtil.info(LOG_TAG, "request audio permission success")
                openMic()
            }, {
                LogUtil.info(LOG_TAG, "request audio permission failed")
                openMic()
            }, null, "", "", null)
        }
    }

    private fun openMic() {
        LogUtil.info(LOG_TAG, "open mic")

        if (AndPermission.hasPermissions(context, arrayOf("android.permission.RECORD_AUDIO"))) {
            val channelService = ServiceLocator.get(ChannelService::class.java)
            channelService?.openMicToGroup()
        } else {
            invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_MIC_FAILED, "无法打开麦克风"))
        }
    }

    /**
     * Produces an object of the form {"code":3,"message":"..."}, which is what the page's
     * errorInfo function receives.
     */
    private fun newJsErrorObject(errorCode: Int, errorMsg: String): JSONObject {
        LogUtil.info(LOG_TAG, "newJSErrorObject " + errorCode + " msg:" + errorMsg)
        return buildErrorObject(errorCode, errorMsg, null)
    }

    private fun buildErrorObject(errorCode: Int, errorMsg: String, extraInfo: ExtraInfo?): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("code", errorCode)
            jsonObject.put("message", errorMsg)
            // The "extraInfo" key is written only when extraInfo is not null.
            extraInfo?.let {
                jsonObject.put("extraInfo", extraInfo.toJson())
            }
        } catch (e: JSONException) {
            LogUtil.error(LOG_TAG, e)
        }

        return jsonObject
    }

    /**
     * Gives the text that invoke returns, for example code 0 and an empty message give
     * '{"code":0,"message":""}' with the single quotes included.
     */
    private fun formatJsonString(errorCode: Int, errorMsg: String): String {
        return String.format("'%s'", newJsErrorObject(errorCode, errorMsg).toString())
    }

    /**
     * Tells the page the mic queue state and then syncs the local mic. For example, not muted,
     * topMicId 0 and time 30 send {"maixuState":1,"maixuTime":0}, and the mic is then closed
     * because the user does not hold the top mic.
     */
    private fun onMicStateChanged(time: Long) {
        val uid = LoginInfo.getUid()
        val channelService = ServiceLocator.get(ChannelService::class.java)
        // A missing service counts as topMicId 0, so the time sent is 0 and the mic is closed.
        val topMicId = channelService?.currentTopMicId ?: 0L
        val isMicFree = topMicId == 0L
        // Despite the name, this is 1 when not muted and 0 when muted; it goes out as maixuState.
        val bFree = if (!micMuted) 1 else 0
        LogUtil.infoFormat(LOG_TAG, "onMicStateChanged: uid:%d, topMicId:%d, isMute:%b, isMicFree:%d", uid, topMicId, micMuted, bFree)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("maixuState", bFree)
            jsonObject.put("maixuTime", if (isMicFree) 0L else time)
        } catch (e: JSONException) {
            LogUtil.error(LOG_TAG, e)
        }

        invokeJsFunction("micStateChanged", jsonObject)
        val openMicService = ServiceLocator.get(ChannelService::class.java)
        val isOpenMic = openMicService?.isOpenMic ?: false
        LogUtil.infoFormat(LOG_TAG, "onMicStateChanged: isOpenMic:%b", isOpenMic)
        // When the user is unmuted and holds the top mic, the mic is opened if it is not open
        // yet. Every other case closes it.
        if (bFree == 1 && topMicId == uid) {
            if (!isOpenMic) openMicWithPermission()
        } else {
            closeMic()
        }
    }

    /**
     * Does nothing when already in the same top and sub channel. If extraInfo is absent or its
     * kick-off context is empty, a normal join is started.
     */
    private fun doJoinChannel(currentChannelInfo: ChannelInfo?, topSid: Long, subSid: Long, extraInfo: ExtraInfo?) {
        if (currentChannelInfo == null || currentChannelInfo.topSid != topSid || currentChannelInfo.subSid != subSid) {
            LogUtil.infoFormat(LOG_TAG, "doJoinChannel topSid: %s, subSid: %s extraInfo: %s", topSid, subSid, extraInfo)
            if (extraInfo == null) {
                val joinApi = ServiceLocator.get(ChannelJoinApi::class.java)
                joinApi?.joinChannel(topSid, subSid, "", null)
            } else {
                // parseExtraInfo turns a missing context into an empty string, so that case also
                // falls through to a normal join.
                if (!StringUtils.isEmpty(extraInfo.multiKickOffContext)) {
                    val kickMultiContext = KickMultiContext()
                    // Kotlin's toByteArray encodes as UTF-8 by default.
                    kickMultiContext.contextBytes = extraInfo.multiKickOffContext!!.toByteArray()
                    val joinApi = ServiceLocator.get(ChannelJoinApi::class.java)
                    joinApi?.joinChannelByKickMulti(topSid, subSid, kickMultiContext, "", null)
                } else {
                    val joinApi = ServiceLocator.get(ChannelJoinApi::class.java)
                    joinApi?.joinChannel(topSid, subSid, "", null)
                }
            }
        }
    }

    /**
     * Reported only when the kicked top channel is the one the page asked to join.
     */
    @BusEvent(busName = "Live", busType = 1, scheduler = 2)
    fun onKickedByOtherChannel(args: LiveChannelKickEvent) {
        val topSid = args.topSid
        if (topSid == currentTopSid && currentTopSid > 0) {
            invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_KICKED, "被其他频道挤出"))
        }
    }

    /**
     * Sends ERROR_CODE_MIC_FAILED with an empty message for every JoinFailedEventArgs, with no
     * channel check; onJoinSequenceFailed takes the same event type.
     */
    @BusEvent(scheduler = 2)
    fun onMicRequestFailed(args: JoinFailedEventArgs) {
        invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_MIC_FAILED, ""))
    }

    /**
     * With a null params, toString gives "null", so the page function is called with null.
     */
    fun invokeJsFunction(funcName: String, params: JSONObject?) {
        // the JSON text is passed as a quoted JS string literal so any quotes in it stay escaped
        val parseFunc = "JSON.parse(${JSONObject.quote(params.toString())})"
        // For example, errorInfo with {"code":3} becomes
        // javascript:try{errorInfo(JSON.parse("{\"code\":3}"))}catch(e){...}; the try/catch logs a
        // missing or failing page function to the console instead of raising it.
        val func = "javascript:try{$funcName($parseFunc)}catch(e){if(console)console.log(e)}"
        webview.evaluateJavascript(func, null)
    }

    @BusEvent(scheduler = 2)
    fun onCurrentMultiKick(args: MultiKickEventArgs) {
        // Nothing is shown unless the context implements IDialogBaseDelegate.
        val activity = context as? IDialogBaseDelegate
        val dialogManager = activity?.dialogManager
        dialogManager?.showOkCancelDialog("你在其他设备上已登录频道，是否确认手机端进入频道，并将其他设备踢出频道？", "确定",
                "取消", false, object : DialogManager.OkCancelCallback {
            override fun onOk() {
                val channelService = ServiceLocator.get(ChannelService::class.java)
                // Rejoins by kicking the other devices, using the kick-off info's top channel, or
                // currentTopSid when that info is null, with sub channel 0.
                channelService?.joinChannelByKickMulti(
                    args.kickOffInfo?.topSid ?: currentTopSid, 0, args.kickOffInfo, "3", null
                )
            }

            // Declining the prompt leaves the channel altogether.
            override fun onCancel() {
                LogUtil.warn(LOG_TAG, "onNegativeButtonClicked")
                leaveChannel()
            }
        })
    }

    @BusEvent(scheduler = 2)
    fun onChannelError(args: ChannelErrorEventArgs) {
        // Errors with code 19 are never passed to the page, and the others only when a join was
        // requested.
        if (args.error != null && currentTopSid > 0 && args.error.code != 19) {
            val channelInfo = args.channelInfo
            if (channelInfo != null && channelInfo.topSid == currentTopSid) {
                invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_GENERAL, args.error.message))
            }
        }
    }

    @BusEvent(scheduler = 2)
    fun onJoinChannelSuccess(args: JoinSuccessEventArgs?) {
        LogUtil.info(LOG_TAG, "onJoinChannelSuccess")
        args?.let {
            // Reports success only when both the top and sub channel match what the page asked
            // for.
            if (it.channelInfo != null && it.channelInfo.topSid == currentTopSid && it.channelInfo.subSid == currentSubSid && currentTopSid != 0L) {
                val jsonObject = JSONObject()
                jsonObject.put("sid", args.channelInfo.topSid.toString())
                jsonObject.put("subsid", args.channelInfo.subSid.toString())
                invokeJsFunction("subChannelChanged", jsonObject)
            }
        }
    }

    @BusEvent(scheduler = 2)
    fun onEnterSameChannel(args: SameChannelEventArgs) {
        if (args.channelInfo.topSid == currentTopSid && currentTopSid > 0) {
            invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_GENERAL, "进入相同频道"))
        }
    }

    @BusEvent(scheduler = 2)
    fun onChannelKickoff(args: RoomClientOnChannelKickoffArgs) {
        // Without a requested join, no kick-off is reported.
        if (currentTopSid <= 0) {
            return
        }

        args.et?.let {
            if (it.topSid == currentTopSid) {
                invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_KICKED, "已经被踢出频道"))
            }
        }
    }

    @BusEvent(scheduler = 2)
    fun onLoggedInElsewhere(args: LoggedElsewhereEvent) {
        // Sent whatever the channel state is, even before any join.
        invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_LOGGED_ELSEWHERE, "在另一台终端登录"))
    }

    @BusEvent(scheduler = 2)
    fun onLeaveCurrentChannel(args: LeaveChannelEventArgs) {
        val channelInfo = args.channelInfo
        // After leaving, the mic state is worked out again with the service's top-mic interval, so
        // the page is updated and the mic is closed unless this user holds the top mic.
        if (channelInfo != null && channelInfo.topSid == currentTopSid) {
            LogUtil.info(LOG_TAG, "accept: IChannelLinkClient_leaveCurrentChannel_EventArgs")
            val channelService = ServiceLocator.get(ChannelService::class.java)
            val intervall = channelService?.topMicIntervall ?: 0L
            onMicStateChanged(intervall)
        }
    }

    @BusEvent(scheduler = 2)
    fun onJoinSequenceFailed(args: JoinFailedEventArgs) {
        val channelInfo = args.channelInfo
        if (channelInfo != null && channelInfo.topSid == currentTopSid && currentTopSid > 0) {
            invokeJsFunction(ERROR_INFO_FUNC, newJsErrorObject(ERROR_CODE_JOIN_FAILED, "加入麦序失败"))
        }
    }

    @BusEvent(scheduler = 2)
    fun onMicStateControl(args: MicStateControlEventArgs) {
        val topSid = args.channelInfo?.topSid
        // A null channel info gives a null topSid, which never equals the non-null currentTopSid,
        // so the event is ignored.
        if (topSid == currentTopSid) {
            micMuted = args.isMute
            LogUtil.infoFormat(LOG_TAG, "ISyriRelStateClient_syriRelStateControlMic_EventArgsisMute:%b, call onMicStateChanged", micMuted)
            onMicStateChanged(args.time)
        }
    }

    @BusEvent(busName = "Live", busType = 1, scheduler = 2)
    fun onMicStatusChange(args: MicStatusChangeEventArgsWrapper) {
        val micStatusEvent: MicStatusEvent = args.micStatusEvent
        LogUtil.info(LOG_TAG, "accept: MicStatusChangeEventArgsWrapper")
        // The cast to MicStatusData is reached only after the event-type check, and the page then
        // gets a maixuTime of 0.
        if (micStatusEvent.eventType == 9
                && (micStatusEvent as MicStatusData).uid == LoginInfo.getUid()) {
            LogUtil.info(LOG_TAG, ": MicStatusChangeEventArgsWrapper call onMicStateChanged")
            onMicStateChanged(0)
        }
    }

    @BusEvent(scheduler = 2)
    fun onMicTurn(args: MicTurnEventArgs) {
        // As in onMicStateControl, a null channel info never matches.
        val topSid = args.channelInfo?.topSid
        if (topSid == currentTopSid) {
            LogUtil.info(LOG_TAG, "ISyriRelStateClient_syriRelStateMicTurn_EventArgs onMicStateChanged")
            onMicStateChanged(args.time)
        }
    }

    /**
     * For example, a uid list of [1, 2] becomes {"uidlist":[{"uid":"1"},{"uid":"2"}]}; an empty
     * list sends an empty array, and a null list sends nothing.
     */
    @BusEvent(scheduler = 2)
    fun onMaiXuListChanged(args: MaiXuListEventArgs) {
        val uidList = args.uidList
        if (uidList != null) {
            val jsonArray = JSONArray()
            for (uid in uidList) {
                val item = JSONObject()
                item.put("uid", uid.toString())
                jsonArray.put(item)
            }
            val jsObject = JSONObject()
            jsObject.put("uidlist", jsonArray)
            invokeJsFunction("maiXuChanged", jsObject)
        }
    }

    @BusEvent(scheduler = 2)
    fun onCurrentChannelUpdated(args: ChannelInfoUpdateEventArgs) {
        val channelInfo = args.channelInfo
        LogUtil.info(LOG_TAG, "updateCurrentChannelInfo:$channelInfo")
        // Only a move to a different sub channel is reported; currentSubSid is not updated, so
        // every later sub-channel change that differs from the requested one is reported too.
        if (channelInfo != null && channelInfo.topSid == currentTopSid && channelInfo.subSid != currentSubSid) {
            val jsonObject = JSONObject()
            jsonObject.put("sid", channelInfo.topSid.toString())
            jsonObject.put("subsid", channelInfo.subSid.toString())
            invokeJsFunction("subChannelChanged", jsonObject)
        }
    }

    @BusEvent(scheduler = 2)
    fun onWebActivityDestroy(args: WebActivityDestroyEventArgs) {
        LogUtil.info(LOG_TAG, "accept onWebActivityDestroy")
        leaveOnWebDestroy()
    }

    /**
     * Holds the optional join data from the page; toJson puts it into error objects when one is
     * passed.
     */
    @Keep
    class ExtraInfo(val sid: Long, val multiKickOffContext: String?) {

        fun toJson(): JSONObject {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("sid", sid)
                jsonObject.put("multiKickOffContext", multiKickOffContext)
            } catch (e: JSONException) {
                LogUtil.error(LOG_TAG, e)
            }

            return jsonObject
        }
    }

    /**
     * A missing "sid" reads as 0 and a missing "multiKickOffContext" reads as an empty string.
     */
    fun parseExtraInfo(jsonObject: JSONObject): ExtraInfo {
        val sid = jsonObject.optLong("sid")
        val multiKickOffContext = jsonObject.optString("multiKickOffContext")
        return ExtraInfo(sid, multiKickOffContext)
    }

    /**
     * Known methods call the callback and return the code-0 object from formatJsonString; an
     * unknown method, or joinChannel with an empty param, returns "" and does not call the
     * callback. Malformed JSON in param throws JSONException from the JSONObject constructor.
     */
    override fun invoke(method: String?, param: String?, callback: IApiModule.ApiCallback?, webView: WebView?): String {
        LogUtil.info(LOG_TAG, "invoke method: $method $param")

        val error = formatJsonString(0, "")

        if ("joinChannel" == method) {
            if (!TextUtils.isEmpty(param)) {
                val jsonObject = JSONObject(param)
                val extraInfoJson = jsonObject.optJSONObject("extraInfo")
                val extraInfo = if (extraInfoJson != null) parseExtraInfo(extraInfoJson) else null
                // The sids are stored before the join starts, so events raised during the join
                // already match them.
                currentTopSid = ParseUtils.parseLong(jsonObject.optString("sid"))
                currentSubSid = ParseUtils.parseLong(jsonObject.optString("subsid"))
                joinChannel(currentTopSid, currentSubSid, extraInfo)
                callback?.invokeCallback(error)
                return error
            }
        } else if ("leaveChannel" == method) {
            // This goes through RoomCoreService, while closing the page leaves through
            // ChannelService, and currentTopSid is kept here.
            val roomCoreService = ServiceLocator.get(RoomCoreService::class.java)
            roomCoreService?.leaveChannel()
            callback?.invokeCallback(error)
            return error
        } else if ("openMic" == method) {
            openMicWithPermission()
            callback?.invokeCallback(error)
            return error
        } else if ("closeMic" == method) {
            closeMic()
            callback?.invokeCallback(error)
            return error
        }

        return ""
    }

    override fun moduleName(): String? {
        return "channel"
    }

    /**
     * Reuses one binder, so calling this again after onEventUnBind binds the same binder again.
     */
    override fun onEventBind() {
        if (eventBinder == null) {
            eventBinder = ChannelEventBinder()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        eventBinder?.unBindEvent()
    }

    /**
     * The only teardown is unbinding events; the channel and mic are left as they are.
     */
    override fun release() {
        onEventUnBind()
    }

    companion object {
        const val LOG_TAG = "ChannelModule"
        /**
         * Name of the page function that receives every error object built by newJsErrorObject;
         * the codes below go out as its "code" field.
         */
        const val ERROR_INFO_FUNC = "errorInfo"
        // 加入频道失败
        const val ERROR_CODE_GENERAL = 1
        // 加入麦序失败
        const val ERROR_CODE_JOIN_FAILED = 2
        // 无法打开麦克风
        const val ERROR_CODE_MIC_FAILED = 3

        const val ERROR_CODE_4 = 4
        // 被挤出频道
        const val ERROR_CODE_KICKED = 5
        // 在其他地方登录
        const val ERROR_CODE_LOGGED_ELSEWHERE = 6

        const val ERROR_CODE_7 = 7
    }
}
