/*
 * Builds login-service requests and sends each through the ILogin that ServiceLocator finds via
 * IProtoMgr. The requests cover IM user info lookups, profile edits, channel favourites and lists,
 * guild info and leaving a guild. The single enum instance holds a HandlerThread and a
 * LiveForOutsideHandler that only initialize creates. initEventHandler then adds that handler to
 * SdkHandlerHolder and release removes it; before initialize both only log. The request methods
 * never touch the handler or thread.
 */
package com.yy.mobile.sdkwrapper.valrelin

import android.os.HandlerThread

import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.sdkwrapper.SdkHandlerHolder
import com.yy.mobile.util.CollectionUtil
import com.yy.mobile.util.log.Logger
import com.garvato.core.user.Gender
import com.bratevik.api.IProtoMgr
import com.bratevik.api.login.ILogin
import com.bratevik.api.login.LoginRequest

import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean

import locator.ServiceLocator

import protocol.UintPair

import config.ProcessorConfig

enum class ProtocolForOutsideProcessor : LiveChannelApi {
    INSTANCE;

    /**
     * Makes initialize one-shot: only the first caller gets past compareAndSet, even under
     * concurrent calls.
     */
    private val mInitialized = AtomicBoolean(false)
    /**
     * Upper bound on uids per GetIMUInfoReq; queryImUser splits longer lists into batches of this
     * size.
     */
    private val requestReqGetIMUInfoReqSubSize = 50

    /**
     * Null until initialize runs; initEventHandler and release check it before using
     * SdkHandlerHolder.
     */
    private var mHandler: LiveForOutsideHandler? = null
    private var mThread: HandlerThread? = null

    /**
     * The IProtoMgr lookup is forced with !!, so a missing service throws here; the returned login
     * may still be null. Channel and guild methods check for null and return early, while
     * queryImUser and both reqModifyImUser overloads apply !! to it.
     */
    private fun getLogin(): ILogin? {
        return ServiceLocator.instance.service(IProtoMgr::class.java)!!.login
    }

    /**
     * Maps gender in two steps: Male becomes 2 and then 1, Female becomes 1 and then 0, any other
     * value becomes -1 and then 2. A null info also gives 2, so the result is always 0, 1 or 2.
     */
    private fun getGender(info: ImUserInfoProps?): Int {
        if (info == null) return 2
        val gender = when (info.gender) {
            Gender.Male -> 2
            Gender.Female -> 1
            else -> -1
        }
        if (gender == 1) return 0
        if (gender == 2) return 1
        return 2
    }

    override fun queryImUser(ctx: String, userId: List<Long>) {
        Logger.info(TAG, "queryImUser ctx: " + ctx + " userId size: " + if (CollectionUtil.isEmpty(userId)) 0 else userId.size)

        // One request object carries the property names, each as bytes, and is reused for every
        // batch below; only its uid array changes between sends.
        val req = LoginRequest.GetIMUInfoReq().apply {
            setCtx(ctx)
            mProps.add("id".toByteArray())
            mProps.add("nick".toByteArray())
            mProps.add("baidu_nick".toByteArray())
            mProps.add("sex".toByteArray())
            mProps.add("birthday".toByteArray())
            mProps.add("area".toByteArray())
            mProps.add("province".toByteArray())
            mProps.add("city".toByteArray())
            mProps.add("sign".toByteArray())
            mProps.add("intro".toByteArray())
            mProps.add("jifen".toByteArray())
            mProps.add("yyno".toByteArray())
            mProps.add("logo_index".toByteArray())
            mProps.add("custom_logo".toByteArray())
            mProps.add("hd_logo_100".toByteArray())
            mProps.add("hd_logo_144".toByteArray())
            mProps.add("hd_logo_640".toByteArray())
            mProps.add("stage_name".toByteArray())
        }

        // Large uid lists are sent in batches of requestReqGetIMUInfoReqSubSize
        if (userId.size > requestReqGetIMUInfoReqSubSize) {
            // Rounds the batch count up, e.g. 120 ids give count 2 and mod 20, so count becomes 3
            // and the batches hold 50, 50 and 20 ids.
            var count = userId.size / requestReqGetIMUInfoReqSubSize
            val mod = userId.size % requestReqGetIMUInfoReqSubSize
            if (mod != 0) {
                count++
            }
            for (i in 0 until count) {
                var startIndex = i * requestReqGetIMUInfoReqSubSize
                // The last batch is sized exactly to the remainder so it carries no unused zero
                // slots.
                val subIds = if (mod != 0 && i == count - 1) LongArray(mod) else LongArray(requestReqGetIMUInfoReqSubSize)
                // The inner loop always runs up to the full batch size, so on a short last batch
                // only this break keeps subIndex inside subIds.
                for (subIndex in 0 until requestReqGetIMUInfoReqSubSize) {
                    if (startIndex >= userId.size) {
                        break
                    }
                    subIds[subIndex] = userId[startIndex]
                    startIndex++
                }
                // Overwrites the uids on the shared request, then sends it; each send goes out
                // with the batch set just before it.
                req.setMUids(subIds)
                getLogin()!!.sendRequest(req)
            }
        } else {
            // Fifty or fewer ids go in one request; an empty list still sends one request with a
            // zero-length uid array.
            val subIds = LongArray(userId.size)
            for (i in 0 until userId.size) {
                subIds[i] = userId[i]
            }
            req.setMUids(subIds)
            getLogin()!!.sendRequest(req)
        }
    }

    override fun reqModifyImUser(userInfo: Map<Int, ByteArray>) {
        Logger.warn(TAG, "reqModifyImUser userInfo Map<Integer, byte[]>: %s", userInfo)
        val req = LoginRequest.ModIMUInfoReq()
        // Each key is passed unchanged to setProps as the property id; entries with a null value
        // are skipped and not logged.
        for ((key, value) in userInfo) {
            value?.let {
                req.setProps(key, it)
                Logger.warn(TAG, "reqModifyImUser userInfo Map<Integer, byte[]> key: %d, value: %s", key, String(it))
            }
        }
        getLogin()!!.sendRequest(req)
    }

    @Deprecated("废弃？")
    override fun reqModifyImUser(userInfo: ImUserInfoProps) {
        Logger.warn(TAG, "reqModifyImUser userInfo: %s", userInfo)
        val request = LoginRequest.ModIMUInfoReq()

        // Nick name, signature and description are set only when non-null, each under its fixed
        // numeric id.
        userInfo.nickName?.let {
            request.setProps(2, it.toByteArray())
        }
        userInfo.signature?.let {
            request.setProps(54, it.toByteArray())
        }
        userInfo.description?.let {
            request.setProps(56, it.toByteArray())
        }
        // Province, area, jifen and city are always sent, as the text of their toString value.
        request.setProps(8, userInfo.province.toString().toByteArray())
        request.setProps(3, userInfo.area.toString().toByteArray())
        request.setProps(10, userInfo.jifen.toString().toByteArray())

        // Gender is added only when present, as the text of getGender's result: "1" for Male, "0"
        // for Female, "2" otherwise.
        if (userInfo.gender != null) {
            request.setProps(5, getGender(userInfo).toString().toByteArray())
        }
        request.setProps(9, userInfo.city.toString().toByteArray())
        getLogin()!!.sendRequest(request)
    }

    override fun collectChannel(topsid: Long, isFavor: Boolean) {
        if (getLogin() == null) {
            Logger.error(TAG, "axis get login error")
            return
        }

        Logger.warn(TAG, "collectChannel topsid: %d , isFavor: %b", topsid, isFavor)

        val request = LoginRequest.ModSListReq(topsid, isFavor)
        // The request is sent inside the log call, so the send result is only logged and not
        // returned.
        Logger.info(TAG, "collectChannel:" + getLogin()!!.sendRequest(request))
    }

    override fun requestCollectionChannelList() {
        if (getLogin() == null) {
            Logger.error(TAG, "axis get login error")
            return
        }

        val req = LoginRequest.SyncMyListReq()
        // This method and reqMyChannelList build the same SyncMyListReq; they differ only in this
        // cmd byte (1 here, 4 there).
        req.setCmd(1.toByte())

        Logger.info(TAG, "requestCollectionChannelList:" + getLogin()!!.sendRequest(req))
    }

    override fun reqMyChannelList() {
        if (getLogin() == null) {
            Logger.error(TAG, "axis get login error")
            return
        }

        val req = LoginRequest.SyncMyListReq()
        req.setCmd(4.toByte())

        Logger.info(TAG, "reqMyChannelList:" + getLogin()!!.sendRequest(req))
    }

    override fun reqChannelInfoList(idList: List<UintPair>) {
        if (getLogin() == null) {
            Logger.error(TAG, "axis get login error")
            return
        }

        val request = LoginRequest.MultiChannelInfoReq()
        // Asks for every channel property rather than a subset.
        request.setMNeedAllProp(true)
        // Keyed by topSid, so subSids sharing a topSid are gathered into one set, and
        // requests go out in ascending topSid order.
        val ids = TreeMap<Long, LoginRequest.ChannSubIdSet>()
        // Groups subSids under their topSid before the set objects are built, e.g.
        // [(10,1),(10,2),(5,7)] gives {5:[7], 10:[1,2]}.
        val subs = TreeMap<Long, LongArray>()
        for (i in idList.indices) {
            // Appending copies the array on every pair; repeated pairs keep their duplicates, and
            // an empty idList sends an empty map.
            subs[idList[i].first] = (subs[idList[i].first] ?: LongArray(0)) + idList[i].second
        }
        for ((topSid, subSids) in subs) {
            ids[topSid] = LoginRequest.ChannSubIdSet(subSids)
        }
        request.setMTopId2SubSids(ids)

        Logger.info(TAG, "reqChannelInfoList:" + getLogin()!!.sendRequest(request))
    }

    override fun reqChannelListById(uid: Long) {
        if (getLogin() == null) {
            Logger.error(TAG, "axis get login error")
            return
        }

        val req = LoginRequest.GetGuildInfoReq(uid)
        Logger.info(TAG, "reqChannelListById:" + getLogin()!!.sendRequest(req))
    }

    override fun reqLeaveGuild(sid: Long) {
        if (getLogin() == null) {
            Logger.error(TAG, "axis get login error")
            return
        }

        Logger.info(TAG, "reqLeaveGuild: sid = $sid")

        val req = LoginRequest.LeaveGuildReq(sid)
        getLogin()!!.sendRequest(req)
    }

    override fun initEventHandler() {
        if (mHandler != null) {
            Logger.info(TAG, "initEventHandler: add mHandler success")
            // Only works after initialize has set mHandler; release removes the same instance.
            SdkHandlerHolder.getInstance().handlers.add(mHandler)
        } else {
            Logger.info(TAG, "[bug] initEventHandler: null sdkHandlerManager")
        }
    }

    override fun release() {
        if (mHandler != null) {
            Logger.warn(TAG, "release: mHandler:%s", mHandler)
            SdkHandlerHolder.getInstance().handlers.remove(mHandler)
        } else {
            Logger.info(TAG, "[bug] release: null sdkHandlerManager")
        }
    }

    override fun initialize() {
        if (!mInitialized.compareAndSet(false, true)) {
            Logger.info(TAG, "initialize: other thread has call initialize so return")
            return
        }

        Logger.info(TAG, "initialize: call")

        // A config-supplied HandlerThread is preferred; a new thread with this name is made only
        // when none is given.
        val config = DartsApi.getDartsNullable(ProcessorConfig::class.java)
        mThread = config?.protocolProcessorDefaultHandlerThread
        if (mThread == null) {
            mThread = HandlerThread("ProtocolForOutsideProcessor")
        }
        val thread = mThread
        // A thread that is already running is reused without start; if start throws, the exception
        // is only logged.
        if (thread != null && !thread.isAlive) {
            try {
                mThread!!.start()
                Logger.warn(TAG, "HandlerThread:%s start..", mThread)
            } catch (ex: Exception) {
                Logger.warn(TAG, "HandlerThread fail because %s", ex.message)
            }
        }

        // HandlerThread.getLooper waits until the started thread has prepared its looper, so the
        // handler runs its work on that thread.
        mHandler = LiveForOutsideHandler(mThread!!.getLooper())
    }

    companion object {
        private const val TAG = "ProtocolForOutsideProcessor"
    }
}
