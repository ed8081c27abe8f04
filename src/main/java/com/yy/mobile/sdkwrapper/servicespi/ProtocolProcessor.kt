/*
 * Singleton enum that wraps the service channel obtained from IProtoMgr. Callers use it to send
 * join, leave, subscribe and unsubscribe requests, and registered listeners receive incoming
 * events on a dedicated HandlerThread. initialize gets or creates that thread, starts it, builds a
 * YYHandler on its looper for message ids 1 to 3, and passes the shared SdkHandlerHolder handler
 * list to svc.watch; initEventHandler adds the handler to that list and release removes it.
 * Channel-state events update the stored connection state and AP IP.
 * leaveAllGroupBeforeJoinChannel replays the recorded channel joins and subscriptions as leaves
 * and unsubscribes.
 */
package com.yy.mobile.sdkwrapper.servicespi

import android.annotation.SuppressLint
import android.os.HandlerThread
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.sdkwrapper.SdkHandlerHolder
import com.yy.mobile.util.log.Logger
import com.yy.udbauth.AuthSDK
import com.yy.udbauth.Global
import com.yy.core.yyp.base.IEntClient
import com.bratevik.api.IProtoMgr
import com.bratevik.api.mobile.YYHandler
import com.bratevik.api.svc.ISvc
import com.bratevik.api.svc.SvcEvent
import com.bratevik.api.svc.SvcRequest
import locator.ServiceLocator
import config.ProcessorConfig
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Being an enum with the single INSTANCE, there is one object per process, so every field below is
 * shared by all callers and threads.
 */
@SuppressLint("SerializableClassCheck")
enum class ProtocolProcessor : ServiceProtocol {
    INSTANCE;

    /**
     * Raw connection state from the last channel-state event (message 3); it stays 0 until the
     * first such event arrives.
     */
    private var mSvcState = 0
    /**
     * Null until the first channel-state event sets it.
     */
    private var mSvcApIp: String? = null
    /**
     * Lets the body of initialize run at most once; nothing in this file sets it back to false,
     * not even release.
     */
    private val mInitialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Copy-on-write, so the handler thread can iterate while other threads add or remove listeners
     * without a ConcurrentModificationException; each loop sees a snapshot.
     */
    private val mOnDateReceiveListeners = CopyOnWriteArrayList<ProtocolDataListener>()
    /**
     * Assigned only inside initialize.
     */
    private var mSvcHandlerThread: HandlerThread? = null
    //groupId:sid ， subGroupId:ssid
    private val mJoinedGroupChannelList = Collections.synchronizedList(mutableListOf<GroupChannel>())
    //频道的指定关注列表   groupId:ssid ， groupId:subscribe type列表
    private val mSubscribeInfoList = Collections.synchronizedList(mutableListOf<SubscribeInfo>())

    /**
     * Stays null if the thread has no looper when initialize runs, and then no events are
     * dispatched.
     */
    private var handler: YYHandler? = null

    companion object {
        private const val TAG = "ServiceProtocolProcessor"
    }

    /**
     * Looked up again on every access. The !! throws if IProtoMgr is not registered, and svc
     * itself may be null, in which case the callers' service!! throws.
     */
    private val service: ISvc?
        get() {
            return ServiceLocator.instance.get(IProtoMgr::class.java)!!.svc
        }

    /**
     * Used only to turn the raw states into readable log text.
     */
    private fun svcStateToString(svcState: Int): IEntClient.SvcConnectState {
        return IEntClient.SvcConnectState.toSvcConnectState(svcState)
    }

    override fun addOnDataReceiveListener(onDataReceiveListener: ProtocolDataListener) {
        // Duplicates are skipped, so registering the same listener twice still gives it one
        // callback per event.
        if (!mOnDateReceiveListeners.contains(onDataReceiveListener)) {
            Logger.warn(TAG, "addOnDataReceiveListener: %s", onDataReceiveListener)
            mOnDateReceiveListeners.add(onDataReceiveListener)
        }
    }

    /**
     * The request carries the index, the app id, device data, an OTP for that app id and the
     * mobile numbers. There is no try/catch here, so a null service throws to the caller, unlike
     * the join and leave methods.
     */
    override fun converPhoneNumToUid(index: String, mobiles: Array<String>) {
        val svcGetMobileUserInfoReq = SvcRequest.SvcGetMobileUserInfoReq(
                index,
                Global.getAppId(),
                AuthSDK.getDeviceData(),
                AuthSDK.getOTP(Global.getAppId()),
                mobiles
        )
        service!!.sendRequest(svcGetMobileUserInfoReq)
    }

    override fun getLinkmode(): Int {
        return ServiceLocator.instance.get(IProtoMgr::class.java)!!.linkMode
    }

    override fun getProtoType(): Int {
        return ServiceLocator.instance.get(IProtoMgr::class.java)!!.protoType
    }

    override fun getSvcApIp(): String? {
        return mSvcApIp
    }

    /**
     * Synchronized on the instance. When the thread is missing or its looper is null, it runs
     * initialize and then initEventHandler. Once mInitialized is true, initialize returns at once,
     * so this path returns the existing thread rather than replacing it.
     */
    @Synchronized
    override fun getSvcHandlerThread(): HandlerThread {
        if (mSvcHandlerThread == null || mSvcHandlerThread?.looper == null) {
            ProtocolProcessor.INSTANCE.initialize()
            ProtocolProcessor.INSTANCE.initEventHandler()
        }
        return mSvcHandlerThread!!
    }

    override fun getSvcState(): Int {
        return mSvcState
    }

    /**
     * Does nothing while handler is still null, for example before initialize has run.
     */
    override fun initEventHandler() {
        handler?.let {
            SdkHandlerHolder.instance.handlers.add(it)
        }
    }

    @Synchronized
    override fun initialize() {
        // The flag is set before any work is done, so if a later step throws, initialize will not
        // run its body again.
        if (!mInitialized.compareAndSet(false, true)) {
            return
        }

        // A thread supplied by ProcessorConfig through DartsApi takes priority; a new named thread
        // is made only when none is available.
        mSvcHandlerThread = DartsApi.getDartsNullable(ProcessorConfig::class.java)?.protocolProcessorDefaultHandlerThread
                ?: HandlerThread("handlerSvcDataThread")
        // A supplied thread may already be running. Calling start on a thread that was started
        // before throws IllegalThreadStateException, which is caught and logged here.
        if (!mSvcHandlerThread!!.isAlive) {
            try {
                mSvcHandlerThread!!.start()
                Logger.warn(TAG, "HandlerThread:%s start..", mSvcHandlerThread)
            } catch (e: Exception) {
                Logger.warn(TAG, "HandlerThread fail because %s", e.message)
            }
        }
        // The looper is null if the thread never started, and in that case no handler is built.
        if (mSvcHandlerThread?.looper != null) {
            handler = object : YYHandler(mSvcHandlerThread?.looper!!) {

                // Starts at -1, so the first channel-state event reports the AP IP unless its
                // mApIp is also -1.
                var lastApIp = -1

                // Message ids 1, 2 and 3 route data, subscribe results and channel state to the
                // methods below.
                @YYHandler.MessageHandler(message = 1)
                fun onSvcData(evt: SvcEvent.ETSvcData?) {
                    if (evt == null) {
                        Logger.info(TAG, "OnSvcData is null!")
                        return
                    }
                    // Listener callbacks run on the svc handler thread, not on the caller's
                    // thread.
                    for (dataListener in mOnDateReceiveListeners) {
                        dataListener.onDateReceive(evt.mSvcType, evt.mData, evt.mTraceId)
                    }
                }

                @YYHandler.MessageHandler(message = 2)
                fun onSubscribeRes(evt: SvcEvent.ETSvcSubscribeRes?) {
                    if (evt == null) {
                        Logger.info(TAG, "onSubscribeRes is null!")
                        return
                    }
                    // Subscribe results are only logged and never forwarded to listeners.
                    Logger.warn(TAG, "SvcEvent.ETSvcSubscribeRes mSuccessTypes: %s, mFailSvcTypes: %s", evt.mSuccessTypes, evt.mFailSvcTypes)
                }

                @YYHandler.MessageHandler(message = 3)
                fun onChannelState(evt: SvcEvent.ETSvcChannelState) {
                    // Only state 2 counts as "ok", and only for the log line.
                    val tips = if (evt.state == 2) {
                        "ok"
                    } else {
                        ", service is not available"
                    }
                    Logger.warn(TAG, "onChannelState, %s, svc== connect state change: from: %s to %s", tips, svcStateToString(mSvcState), svcStateToString(evt.state))
                    // State and IP are stored before listeners are told, so getSvcState and
                    // getSvcApIp called from a callback already return the new values.
                    mSvcState = evt.state
                    mSvcApIp = evt.apIpString
                    for (onDateReceiveListener in mOnDateReceiveListeners) {
                        onDateReceiveListener.onChannelState(evt.state)
                    }

                    // Compares the numeric mApIp, not the string. For events with mApIp 5, 5, 7,
                    // onServiceApIp fires on the first and third only.
                    if (evt.mApIp != lastApIp) {
                        lastApIp = evt.mApIp
                        Logger.warn(TAG, "onChannelState ApIp change, ip=%s", mSvcApIp)
                        for (onDateReceiveListener in mOnDateReceiveListeners) {
                            onDateReceiveListener.onServiceApIp(mSvcApIp)
                        }
                    }
                }
            }
        }

        // This throws if IProtoMgr is missing. When svc is null, watch is skipped and no events
        // reach the handler.
        val protoMgr = ServiceLocator.instance.get(IProtoMgr::class.java)!!
        protoMgr.svc?.watch(SdkHandlerHolder.instance.handlers)
    }

    /**
     * Any failure, including a null service, is caught and logged and never reaches the caller.
     * Groups joined here are not recorded for leaveAllGroupBeforeJoinChannel.
     */
    override fun joinGroup(groupType: Long, groupId: Long) {
        try {
            val userGroupIdAndType = SvcRequest.UserGroupIdAndType()
            userGroupIdAndType.mGroupType = groupType
            userGroupIdAndType.mGroupId = groupId
            val userGroupIdAndTypes: Array<SvcRequest.UserGroupIdAndType> = arrayOf(userGroupIdAndType)
            Logger.warn(TAG, "setSvcJoinGroupReq userGroupIdAndTypes = %s,USER_GROUP_ID_AND_TYPE_DEFAULT_GROUP_ID = %d", userGroupIdAndTypes, groupId)
            val svcJoinGroupReq = SvcRequest.SvcJoinGroupReq(userGroupIdAndTypes)
            service!!.sendRequest(svcJoinGroupReq)
        } catch (throwable: Throwable) {
            Logger.error(TAG, "setSvcJoinGroupReq error", throwable)
        }
    }

    /**
     * Sends one request with two entries: type 1 carrying sid and type 2 carrying ssid.
     */
    override fun joinGroupWithChannelId(sid: Long, ssid: Long) {
        Logger.debug(TAG, "joinGroupWithChannelId sid = $sid" + "ssid = $ssid")
        try {
            val userGroupIdAndType1 = SvcRequest.UserGroupIdAndType()
            userGroupIdAndType1.mGroupType = 1L
            userGroupIdAndType1.mGroupId = sid

            val userGroupIdAndType2 = SvcRequest.UserGroupIdAndType()
            userGroupIdAndType2.mGroupType = 2L
            userGroupIdAndType2.mGroupId = ssid

            val userGroupIdAndTypes: Array<SvcRequest.UserGroupIdAndType> = arrayOf(userGroupIdAndType1, userGroupIdAndType2)
            val svcJoinGroupReq = SvcRequest.SvcJoinGroupReq(userGroupIdAndTypes)
            service!!.sendRequest(svcJoinGroupReq)
            // The pair is recorded only after sendRequest returns, so a failed send leaves no
            // record.
            mJoinedGroupChannelList.add(GroupChannel(sid, ssid))
        } catch (throwable: Throwable) {
            Logger.error(TAG, "setSvcJoinGroupReq error", throwable)
        }
    }

    /**
     * Sends a leave for every recorded channel pair, then an unsubscribe for every recorded
     * subscription.
     */
    override fun leaveAllGroupBeforeJoinChannel() {
        Logger.debug(TAG, "leaveAllGroupBeforeJoinChannel")
        //复制到新的集合再去操作,因为leaveGroupWithChannelId和unSubscribeMultiChannelMessageInChannel会从原列表中移除元素
        mJoinedGroupChannelList.toMutableList().forEach {
            if (it != null) {
                // Each call removes its pair from mJoinedGroupChannelList, which is why the loop
                // runs over a copy.
                leaveGroupWithChannelId(it.sid, it.ssid)
            }
        }
        mSubscribeInfoList.toMutableList().forEach {
            if (it != null) {
                unSubscribeMultiChannelMessageInChannel(it.subscribeType, it.ssidList)
            }
        }
    }

    /**
     * Mirrors joinGroup and touches no recorded list.
     */
    override fun leaveGroup(groupType: Long, groupId: Long) {
        try {
            val userGroupIdAndType = SvcRequest.UserGroupIdAndType()
            userGroupIdAndType.mGroupType = groupType
            userGroupIdAndType.mGroupId = groupId
            val userGroupIdAndTypes: Array<SvcRequest.UserGroupIdAndType> = arrayOf(userGroupIdAndType)
            Logger.warn(TAG, "setCancelSvcJoinGroupReq userGroupIdAndTypes = %s,USER_GROUP_ID_AND_TYPE_DEFAULT_GROUP_ID = %d", userGroupIdAndTypes, groupId)
            val cancelSvcJoinGroupReq = SvcRequest.SvcLeaveGroupReq(userGroupIdAndTypes)
            service!!.sendRequest(cancelSvcJoinGroupReq)
        } catch (e: Throwable) {
            Logger.error(TAG, "setCancelSvcJoinGroupReq error", e)
        }
    }

    override fun leaveGroupWithChannelId(sid: Long, ssid: Long) {
        Logger.debug(TAG, "leaveGroupWithChannelId sid = $sid" + "ssid = $ssid")
        try {
            val userGroupIdAndType1 = SvcRequest.UserGroupIdAndType()
            userGroupIdAndType1.mGroupType = 1L
            userGroupIdAndType1.mGroupId = sid

            val userGroupIdAndType2 = SvcRequest.UserGroupIdAndType()
            userGroupIdAndType2.mGroupType = 2L
            userGroupIdAndType2.mGroupId = ssid

            val userGroupIdAndTypes: Array<SvcRequest.UserGroupIdAndType> = arrayOf(userGroupIdAndType1, userGroupIdAndType2)
            val cancelSvcJoinGroupReq = SvcRequest.SvcLeaveGroupReq(userGroupIdAndTypes)
            service!!.sendRequest(cancelSvcJoinGroupReq)
            // Removal happens only after the send succeeds; if sendRequest throws, the pair stays
            // recorded and the next leaveAllGroupBeforeJoinChannel will try it again.
            mJoinedGroupChannelList.remove(GroupChannel(sid, ssid))
        } catch (e: Throwable) {
            Logger.error(TAG, "setCancelSvcJoinGroupReq error", e)
        }
    }

    /**
     * Only detaches the handler. The thread keeps running, and listeners, flags and recorded lists
     * are kept.
     */
    override fun release() {
        SdkHandlerHolder.instance.handlers.remove(handler)
    }

    override fun removeOnDataReceiveListener(onDateReceiveListener: ProtocolDataListener) {
        Logger.warn(TAG, "removeOnDataReceiveListener: %s", onDateReceiveListener)
        mOnDateReceiveListeners.remove(onDateReceiveListener)
    }

    override fun subScribeGroupAndAppId(groupType: Long, userGroupIds: List<Long>, appIds: IntArray) {
        // An empty id list sends nothing.
        if (userGroupIds.isEmpty()) {
            return
        }
        try {
            val userGroupIdAndAppids = mutableListOf<SvcRequest.UserGroupIdAndAppid>()
            for (groupId in userGroupIds) {
                val userGroupIdAndAppid = SvcRequest.UserGroupIdAndAppid()
                userGroupIdAndAppid.mGroupType = groupType
                userGroupIdAndAppid.mGroupId = groupId
                // Every entry shares the same appIds array object.
                userGroupIdAndAppid.mAppIds = appIds
                userGroupIdAndAppids.add(userGroupIdAndAppid)
                Logger.warn(TAG, "subScribeGroupAndAppId groupId: %d,appIds: %s", groupId, appIds)
            }
            val svcSubScribeGroupAndAppidReq = SvcRequest.SvcSubScribeGroupAndAppidReq(userGroupIdAndAppids.toTypedArray())
            service!!.sendRequest(svcSubScribeGroupAndAppidReq)
        } catch (e: Throwable) {
            Logger.error(TAG, "subScribeGroupAndAppId error", e)
        }
    }

    /**
     * Each ssid becomes an entry of group type 2 with the given types. For example, ssid [10, 20]
     * with types [3] gives entries (2, 10, [3]) and (2, 20, [3]) in one request.
     */
    override fun subscribeMultiChannelMessage(subscribeType: IntArray, ssid: List<Long>) {
        if (ssid.isEmpty()) {
            return
        }
        try {
            val userGroupIdAndAppids = mutableListOf<SvcRequest.UserGroupIdAndAppid>()
            for (groupId in ssid) {
                val userGroupIdAndAppid = SvcRequest.UserGroupIdAndAppid()
                userGroupIdAndAppid.mGroupType = 2L
                userGroupIdAndAppid.mGroupId = groupId
                userGroupIdAndAppid.mAppIds = subscribeType
                userGroupIdAndAppids.add(userGroupIdAndAppid)
                Logger.warn(TAG, "subscribeMultiChannelMessageInChannel ssid: %d,subscribeType: %s", groupId, subscribeType)
            }
            // Unlike joinGroupWithChannelId, the subscription is recorded before sending, so it
            // stays recorded even if sendRequest throws.
            mSubscribeInfoList.add(SubscribeInfo(subscribeType, ssid))
            val svcSubScribeGroupAndAppidReq = SvcRequest.SvcSubScribeGroupAndAppidReq(userGroupIdAndAppids.toTypedArray())
            service!!.sendRequest(svcSubScribeGroupAndAppidReq)
        } catch (e: Throwable) {
            Logger.error(TAG, "subscribeMultiChannelMessageInChannel error", e)
        }
    }

    /**
     * Mirrors subScribeGroupAndAppId with an unsubscribe request; nothing is recorded or removed.
     */
    override fun unSubScribeGroupAndAppId(groupType: Long, userGroupIds: List<Long>, appIds: IntArray) {
        if (userGroupIds.isEmpty()) {
            return
        }
        try {
            val userGroupIdAndAppids = mutableListOf<SvcRequest.UserGroupIdAndAppid>()
            for (groupId in userGroupIds) {
                val userGroupIdAndAppid = SvcRequest.UserGroupIdAndAppid()
                userGroupIdAndAppid.mGroupType = groupType
                userGroupIdAndAppid.mGroupId = groupId
                userGroupIdAndAppid.mAppIds = appIds
                userGroupIdAndAppids.add(userGroupIdAndAppid)
                Logger.warn(TAG, "unSubScribeGroupAndAppId groupId: %d,appIds: %s", groupId, appIds)
            }
            val svcUnsubScribeGroupAndAppidReq = SvcRequest.SvcUnsubScribeGroupAndAppidReq(userGroupIdAndAppids.toTypedArray())
            service!!.sendRequest(svcUnsubScribeGroupAndAppidReq)
        } catch (e: Throwable) {
            Logger.error(TAG, "unSubScribeGroupAndAppId error", e)
        }
    }

    override fun unSubscribeMultiChannelMessageInChannel(subscribeType: IntArray, ssid: List<Long>) {
        // An empty ssid list returns before the record is touched.
        if (ssid.isEmpty()) {
            return
        }
        try {
            val userGroupIdAndAppids = mutableListOf<SvcRequest.UserGroupIdAndAppid>()
            for (groupId in ssid) {
                val userGroupIdAndAppid = SvcRequest.UserGroupIdAndAppid()
                userGroupIdAndAppid.mGroupType = 2L
                userGroupIdAndAppid.mGroupId = groupId
                userGroupIdAndAppid.mAppIds = subscribeType
                userGroupIdAndAppids.add(userGroupIdAndAppid)
                Logger.warn(TAG, "unSubscribeMultiChannelMessageInChannel ssid: %d,subscribeType: %s", groupId, subscribeType)
            }
            // The record is removed before sending, so a failed send still drops it from
            // mSubscribeInfoList.
            mSubscribeInfoList.remove(SubscribeInfo(subscribeType, ssid))
            val svcUnsubScribeGroupAndAppidReq = SvcRequest.SvcUnsubScribeGroupAndAppidReq(userGroupIdAndAppids.toTypedArray())
            service!!.sendRequest(svcUnsubScribeGroupAndAppidReq)
        } catch (e: Throwable) {
            Logger.error(TAG, "unSubscribeMultiChannelMessageInChannel error", e)
        }
    }

}
