/*
 * Receives common broadcast protocol packets, parses each packet's messages on an IO coroutine and
 * sends every valid message on by the type of its parsed bean: to popup queues, a toast,
 * chat-screen or top-push bus events, a notification bean, or a navigation link. init works in a
 * fixed order. It starts an asynchronous pull of config switches into preferences, registers the
 * protocol classes with the protocol bus, subscribes the broadcast group, and then binds the event
 * proxy so that onReceive gets ProtocolEvent deliveries. The switches stored in preferences decide
 * whether onReceive handles a packet at all.
 */
package com.garvato.core.newmessage

import android.os.Handler
import android.os.Looper
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.example.configcenter.Publess
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.util.AppContextProvider
import com.yy.core.yyp.ActivityServers
import com.yy.mobile.EventBus
import com.yy.mobile.dreamer.baseapi.common.MaskType
import com.yy.mobile.dreamer.baseapi.common.MaskTypeApi
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.GlobleActivityManager
import app.avatar.AvatarMarker
import com.garvato.core.newmessage.bean.NewChannelMsgBroadcastInfo
import com.garvato.core.newmessage.bean.NewMsgAlertInfo
import com.garvato.core.newmessage.bean.NewMsgChatScreenInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.NewMsgNoticelInfo
import com.garvato.core.newmessage.bean.NewMsgProtocolInfo
import com.garvato.core.newmessage.bean.NewMsgToastInfo
import com.garvato.core.newmessage.bean.NewMsgTopPushInfo
import com.garvato.core.newmessage.bean.NewMsgWebDialoglInfo
import com.garvato.core.newmessage.bean.TaskData
import newmessage.broadcast.NewCommonBroProto as NewCommonBroadcastProto
import newmessage.broadcast.NewCommonBroProto2 as NewCommonBroadcastProto2
import newmessage.event.NewChannelMsgChatScreenDataEvent
import newmessage.event.NewChannelMsgTopPushDataEvent
import com.garvato.core.newmessage.popup.CommonPopupQueueController
import com.garvato.core.newmessage.publess.CommonBroadcastConfig
import com.garvato.core.newmessage.publess.getConfigEnable
import com.garvato.core.newmessage.publess.getConfigOld
import com.garvato.core.newmessage.publess.getPublicChatOld
import com.garvato.core.newmessage.publess.isLocalUseNewCommonBroadcast
import eventbus.ProtocolEventBus
import protocolevent.ProtocolEvent
import locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: 新的广播数据解析模块
 */
@DartsRegister(dependent = NewCommonBroadcast::class)
class NewCommonBroadcastImpl : NewCommonBroadcast, EventCompat {

    companion object {
        /**
         * The subscribe and unsubscribe calls both take SUBSCRIBE_TYPE and GROUP_ID, so they
         * address the same group.
         */
        private const val SUBSCRIBE_TYPE = 50L
        private const val GROUP_ID: Long = 100

        private const val TAG = "NewCommonBroadcastImpl"
    }

    /**
     * Handler on the main looper, so a delayed protocol link runs on the main thread even though
     * the broadcast is parsed on an IO coroutine.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Created lazily in onEventBind, so binding more than once reuses the same proxy.
     */
    private var eventBinder: EventBinder<NewCommonBroadcastImpl>? = null

    /**
     * 获取当前应用的app_id
     */
    private val appIds: IntArray
        get() {
            LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("getAppids"))
            // Computed again on each access as a one-element array that holds the current appId;
            // subscribeGroup logs index 0 of it.
            return intArrayOf(ActivityServers.INSTANCE.appId)
        }

    override fun init() {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("init"))
        Logger.info(TAG, "init")
        // The config pull finishes later, so the first broadcasts are gated by the values stored
        // before, or by the defaults in onReceive.
        pullData()
        registerProtocols()
        onEventBind()
    }

    /**
     * 处理广播协议数据，并按业务类型进行分发。
     */
    private fun onProcessBroadcast(broadcastInfo: NewChannelMsgBroadcastInfo?, isLocal: Boolean) {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("onProcessBroadcast", broadcastInfo, isLocal))
        // If the info or its contents is null, nothing happens. Each message is checked and
        // dispatched on its own. isLocal tells the check whether the packet came from the first or
        // the second protocol class.
        broadcastInfo?.contents?.let { messageInfo: List<NewMsgContents> ->
            for (message: NewMsgContents in messageInfo) {
                // 校验数据合法性：
                val isLegalBroad: Boolean = CommonMessageUtils.checkBroadcast(message, isLocal)
                Logger.info(TAG, "innerReceive() called with: isLegalBroad = $isLegalBroad")
                if (isLegalBroad) {
                    // The pair holds the business bean and the task data, and either one may be
                    // null. A null bean, or a bean that matches no branch below, is dropped
                    // without any action.
                    val parsePair = CommonMessageUtils.parseMsgAndBussBean(message, broadcastInfo.users())
                    val bussBean: AvatarMarker? = parsePair.first
                    val taskData: TaskData? = parsePair.second
                    when {
                        // 普通弹窗
                        bussBean is NewMsgAlertInfo -> {
                            Logger.info(TAG, "【新广播】【普通弹窗】")
                            CommonPopupQueueController.addNormalPopupIntoQueue(bussBean, broadcastInfo.users())
                        }
                        // 吐司
                        bussBean is NewMsgToastInfo -> {
                            Logger.info(TAG, "【新广播】【吐司】")
                            // The toast is shown only when both the message and the duration are
                            // present; otherwise the bean is ignored.
                            if (null != bussBean.message && null != bussBean.duration) {
                                ToastUtil.show(bussBean.message, bussBean.duration)
                            }
                        }
                        // Web弹窗
                        bussBean is NewMsgWebDialoglInfo -> {
                            Logger.info(TAG, "【新广播】【Web弹窗】")
                            CommonPopupQueueController.addWebViewPopupIntoQueue(bussBean)
                        }
                        // 公屏
                        bussBean is NewMsgChatScreenInfo -> {
                            Logger.info(TAG, "【新广播】【公屏】")
                            EventBus.getDefault().post(NewChannelMsgChatScreenDataEvent(message, bussBean, taskData, broadcastInfo.users))
                        }
                        // 通知栏
                        bussBean is NewMsgNoticelInfo -> {
                            Logger.info(TAG, "【新广播】【通知栏】")
                            val bean = com.yy.mobile.dreamer.ui.notify.ChatNotification()
                            // toInt keeps the low 32 bits of the millisecond clock, so a value of
                            // 4294967301 becomes 5. Ids from different milliseconds still differ,
                            // but they wrap around.
                            bean.notifyId = (System.currentTimeMillis()).toInt()
                            bean.type = 3
                            bean.link = bussBean.action
                            bean.title = bussBean.title
                            bean.content = bussBean.message
                            EventBus.getDefault().post(bean)
                        }
                        // 顶部PUSH
                        bussBean is NewMsgTopPushInfo -> {
                            Logger.info(TAG, "【新广播】【站内Push】")
                            EventBus.getDefault().post(NewChannelMsgTopPushDataEvent(message, bussBean, taskData, broadcastInfo.users))
                        }
                        // 动态协议
                        bussBean is NewMsgProtocolInfo -> {
                            Logger.info(TAG, "【新广播】【动态协议】")
                            try {
                                // The elvis operator binds tighter than the comparison, so a null
                                // delay counts as 0 and the link opens at once. A delay of 1500
                                // posts the link to the main thread 1.5 s later.
                                if (bussBean.delay ?: 0 > 0) {
                                    mainHandler.postDelayed({
                                        openProtocolLink(bussBean)
                                    }, (bussBean.delay ?: 0).toLong())
                                } else {
                                    // The immediate path calls link straight from the processing
                                    // coroutine, and only when a current activity exists.
                                    GlobleActivityManager.getCurrentActivity()?.let {
                                        ServiceLocator.getCore(DreamerNavigationUtilApi::class.java).link(it, bussBean.protocol)
                                    }
                                }
                            } catch (e: Exception) {
                                // This catch covers the scheduling and the immediate link. A
                                // failure inside the delayed runnable happens later and is not
                                // caught here.
                                Logger.error(TAG, "【新广播】【动态协议】", e)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openProtocolLink(bussBean: AvatarMarker?) {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("onProcessBroadcast\$lambda-6\$lambda-5\$lambda-3", bussBean))
        (bussBean as NewMsgProtocolInfo).let {
            GlobleActivityManager.getCurrentActivity()?.let {
                ServiceLocator.getCore(DreamerNavigationUtilApi::class.java).link(it, bussBean.protocol)
            }
        }
    }

    /**
     * 公共广播订阅group逻辑。
     */
    private fun subscribeGroup() {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("subscribeGroupAndAppId"))
        val appid = appIds

        //yy默认为100
        val groupId: Long = GROUP_ID
        // The SPI takes a list, so the single group id is wrapped in a one-element list.
        val groupIds: MutableList<Long> = ArrayList<Long>(1).apply {
            add(groupId)
        }

        Logger.infoFormat(TAG, "subscribeGroupAndAppId groupId:%d , appid: %d", groupId, appid[0])
        ServiceSpi.getInstance().subScribeGroupAndAppId(SUBSCRIBE_TYPE, groupIds, appid)
    }

    /**
     * 取消广播订阅group逻辑。
     */
    private fun unSubscribeGroup() {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("unSubscribeGroupAndAppId"))
        Logger.infoFormat(TAG, "unSubscribeGroupAndAppId groupId:%d", GROUP_ID)
        val groupIds: MutableList<Long> = ArrayList<Long>(1).apply {
            add(GROUP_ID)
        }
        // Mirrors subscribeGroup, with the same type, group list and appIds.
        ServiceSpi.getInstance().unSubScribeGroupAndAppId(SUBSCRIBE_TYPE, groupIds, appIds)
    }

    /**
     * Called through the event proxy that onEventBind binds; it receives nothing before init has
     * run onEventBind.
     */
    @BusEvent
    fun onReceive(args: ProtocolEvent) {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("onReceive", args))
        // 新广播总开关关闭时不处理。
        if (!PreferenceHelper.getInstance().getBoolean(getConfigEnable(), true)) {
            return
        }
        val protocol = args.protocol ?: return
        // 后台时需开启新广播开关。
        if (AppContextProvider.getInstance().isAppBackground()) {
            if (!isLocalUseNewCommonBroadcast()) return
        }
        // 直播间内外的广播统一在IO线程解析：
        if (protocol.maxType == NewCommonBroadcastProto.MAX_TYPE && protocol.minType == NewCommonBroadcastProto.MIN_TYPE) {
            Logger.info(TAG, "onReceive:$protocol")
            val bro = protocol as NewCommonBroadcastProto
            // Each packet gets a new scope that is not tied to a lifecycle. Exceptions from
            // processing are logged, so one bad packet does not stop later ones.
            CoroutineScope(Dispatchers.IO).launch {
                Logger.info(TAG, "【直播间内】: ${bro.response}")
                val body = bro.response
                try {
                    onProcessBroadcast(body.data, true)
                } catch (e: Exception) {
                    Logger.error(TAG, "【直播间内】onProcessBroadcast error", e)
                }
            }
        } else if (protocol.maxType == NewCommonBroadcastProto2.MAX_TYPE && protocol.minType == NewCommonBroadcastProto2.MIN_TYPE) {
            Logger.info(TAG, "onReceive:$protocol")
            val bro = protocol as NewCommonBroadcastProto2
            CoroutineScope(Dispatchers.IO).launch {
                Logger.info(TAG, "【直播间外】: ${bro.response}")
                val body = bro.response
                try {
                    onProcessBroadcast(body.data, false)
                } catch (e: Exception) {
                    Logger.error(TAG, "【直播间外】onProcessBroadcast error", e)
                }
            }
        }
    }

    /**
     * YY、好看、贴吧只注册直播间内的广播协议
     */
    private fun registerProtocols() {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("registerProtocols"))
        val type = ServiceLocator.getCore(MaskTypeApi::class.java).maskType()
        // These three mask types register only the first protocol class, so packets of the second
        // class reach onReceive only for the other mask types. The group is subscribed in every
        // case.
        if (type == MaskType.TIEBA || type == MaskType.HAOKAN || type == MaskType.YY) {
            ProtocolEventBus.getInstance(ActivityServers.INSTANCE)
                .register(NewCommonBroadcastProto::class.java)
        } else {
            val registry = ProtocolEventBus.getInstance(ActivityServers.INSTANCE)
            registry.register(NewCommonBroadcastProto::class.java)
            registry.register(NewCommonBroadcastProto2::class.java)
        }
        // 订阅广播group：
        subscribeGroup()
    }

    /**
     * 拉取配置开关。
     */
    private fun pullData() {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("pullData"))
        // On success, the two "old" flags are stored as true when their fields equal 0, and enable
        // is true only when enable equals 1, so a value of 2 stores false. On error the failure is
        // only logged and earlier preference values stay.
        Publess.of(CommonBroadcastConfig::class.java).pull().subscribe({
            LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("pullData\$lambda-0", it))
            Logger.info(TAG, "CommonBroadcastConfig config:$it")
            PreferenceHelper.getInstance().putBoolean(getConfigOld(), it.isEffectUseNewBroadcast == 0)
            PreferenceHelper.getInstance().putBoolean(getPublicChatOld(), it.publicChatSwitchEnabled == 0)
            PreferenceHelper.getInstance().putBoolean(getConfigEnable(), it.enable == 1)
        }, {
            LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("pullData\$lambda-1", it))
            Logger.error(TAG, "CommonBroadcastConfig error", it)
        })
    }

    override fun onEventBind() {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("onEventBind"))
        // Creates the proxy only once, then binds this instance so that @BusEvent methods start
        // receiving events.
        if (eventBinder == null) {
            eventBinder = NewCommonBroadcastEventProxy()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        LogInjectManager.info("Inject_NewCommonBroadcastImpl", arrayOf<Any?>("onEventUnBind"))
        // Does nothing if onEventBind never ran, because eventBinder is still null.
        eventBinder?.unBindEvent()
    }
}
