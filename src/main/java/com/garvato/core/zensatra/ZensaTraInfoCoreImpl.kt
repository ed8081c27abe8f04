/*
 * Keeps a cache of room info objects keyed "topSid-subSid" and fills it from two sources: pushed
 * protocol events and a batch HTTP query. Construction starts a one-second poll of the service
 * state. Once the service is ready, the poll registers ZensaTraInfoProto and subscribes to the
 * group and topic, after which pushes arrive in onRoomInfoEvent. Both paths shift seat numbers
 * down by one, store the info and notify a snapshot of the registered watchers. fillRoomInfoIfNeed
 * and fillSeatsIfNeed later copy cached fields into a Bundle without overwriting keys the caller
 * already set.
 */
package com.garvato.core.zensatra

import android.os.Bundle
import android.util.LruCache
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.Image.utils.Bs2ImgServiceUrlUtil
import com.yy.common.http.ApiProvider
import com.yy.core.home.bean.UserInSeatInfo
import com.yy.core.yyp.MobileServers
import com.yy.core.yyp.base.IEntClient
import com.yy.mobile.dreamer.zensatra.BatchQueryZensaTraParam
import com.yy.mobile.dreamer.zensatra.BatchQueryZensaTraParamWrapper
import com.yy.mobile.dreamer.zensatra.ZensaTraInfo
import com.yy.mobile.repository.HomeHostProvider
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.util.log.Logger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tv.athena.util.ObjectEqualityUtils
import preload.PreloadApi
import eventbus.ProtocolEventBus
import protocol.IProtocol
import protocolevent.ProtocolEvent
import skillroomcore.ZensaTraInfoChangedWatcher
import skillroomcore.ZensaTraInfoCore

@DartsRegister(dependent = ZensaTraInfoCore::class, lazyLoad = false)
class ZensaTraInfoCoreImpl : ZensaTraInfoCore, EventCompat {

    /**
     * The push handler and the batch-query callback both write here from io threads;
     * android.util.LruCache synchronizes its own get and put.
     */
    private val roomInfoCache = LruCache<String, ZensaTraInfo>(200)

    /**
     * Guarded by synchronizing on the list itself. Notification loops iterate a toList copy, so a
     * watcher may add or remove watchers during its callback without a
     * ConcurrentModificationException.
     */
    private val watchers = arrayListOf<ZensaTraInfoChangedWatcher>()

    /**
     * Created on the first onEventBind and reused by later binds.
     */
    private var eventBinder: EventBinder<ZensaTraInfoCoreImpl>? = null

    companion object {
        /**
         * Subscribe and unsubscribe pass the same group and topic pair, so
         * stopWatchZensaTraInfoChange undoes startWatchZensaTraInfoChange.
         */
        private const val SUBSCRIBE_GROUP_ID = 1000L
        private const val SUBSCRIBE_TOPIC_ID = 6188L
    }

    /**
     * registerProtocols only schedules the poll and returns at once, so the event handler is bound
     * here before protocol registration has happened.
     */
    init {
        registerProtocols()
        onEventBind()
    }

    private fun registerProtocols() {
        // takeUntil passes the first connected state downstream and then completes, so
        // registration runs once. For example, states not-ready, not-ready, ready register on the
        // third tick and stop the timer.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .map { ServiceSpi.instance.get().svcState }
                .takeUntil { isSvcConnected(it) }
                .subscribe {
                    // Earlier ticks also reach subscribe, but they are not connected and do
                    // nothing.
                    if (isSvcConnected(it)) {
                        ProtocolEventBus.getInstance(MobileServers.appInfo)
                                .register(ZensaTraInfoProto::class.java)
                        startWatchZensaTraInfoChange()
                    }
                }
    }

    override fun addZensaTraInfoChangedWatcher(watcher: ZensaTraInfoChangedWatcher) {
        Logger.debug(ZensaTraLogTag.TAG, "addZensaTraInfoChangedWatcher: $watcher")
        synchronized(watchers) { watchers.add(watcher) }
    }

    override fun removeZensaTraInfoChangedWatcher(watcher: ZensaTraInfoChangedWatcher) {
        Logger.debug(ZensaTraLogTag.TAG, "removeZensaTraInfoChangedWatcher: $watcher")
        // Removes only the first equal entry, so a watcher added twice needs two removals.
        synchronized(watchers) { watchers.remove(watcher) }
    }

    override fun startWatchZensaTraInfoChange() {
        Logger.debug(ZensaTraLogTag.TAG, "startWatchZensaTraInfoChange")
        // appids is rebuilt from MobileServers.appInfo on each call.
        ServiceSpi.instance.get().subScribeGroupAndAppId(SUBSCRIBE_GROUP_ID, arrayListOf(SUBSCRIBE_TOPIC_ID), appids)
    }

    override fun stopWatchZensaTraInfoChange() {
        Logger.debug(ZensaTraLogTag.TAG, "stopWatchZensaTraInfoChange")
        ServiceSpi.instance.get().unSubScribeGroupAndAppId(SUBSCRIBE_GROUP_ID, arrayListOf(SUBSCRIBE_TOPIC_ID), appids)
    }

    @BusEvent(scheduler = 4)
    fun onRoomInfoEvent(args: ProtocolEvent) {
        // Events that carry no protocol are ignored.
        val protocolObject: IProtocol = args.protocol ?: return
        // The bus delivers every registered protocol; only the max/min type pair of
        // ZensaTraInfoProto is handled here, which is what the cast below relies on.
        if (protocolObject.maxType == ZensaTraInfoProto.maxType && protocolObject.minType == ZensaTraInfoProto.minType) {
            Logger.debug(ZensaTraLogTag.TAG, "onReceive:$protocolObject")
            (protocolObject as ZensaTraInfoProto).info?.let {
                // The key "topSid-subSid" (for example "123-456") must match the lookups in
                // fillRoomInfoIfNeed, fillSeatsIfNeed and getCacheZensaTraInfo. The cache holds
                // 200 rooms, evicting the least recently used.
                roomInfoCache.put("${it.topSid}-${it.subSid}", it)

                // 预下载封面
                if (!ObjectEqualityUtils.isNullOrEmpty(it.roomCover)) {
                    // The 100-wide cover thumbnail is queued only when roomCover is non-empty.
                    DartsApi.getDartsNullable(PreloadApi::class.java)?.putToPreload(it.topSid, it.subSid, Bs2ImgServiceUrlUtil.getThumbUrlWidth(it.roomCover, 100))
                }

                // 修正麦位序号，预下载头像
                val avatars = arrayListOf<Pair<Long, String>>()
                // Runs before the avatars are collected and before logging, so the logs, the cache
                // and the watchers all see the shifted seat numbers.
                it.seatList.fixSeatIndexes()
                it.seatList?.forEach {
                    avatars.add(Pair(it.uid.toLong(), Bs2ImgServiceUrlUtil.getThumbUrlWidth(it.avatar100, 100)))
                }
                Logger.info(ZensaTraLogTag.TAG, "[seatinfo] batchQueryZensaTraInfo [${it.topSid}-${it.subSid}] seat->${it.seatList?.joinToString { "${it.uid}_${it.nick}_${it.seat}" }}")
                DartsApi.getDartsNullable(PreloadApi::class.java)?.putAvatarsToPreload(it.topSid, it.subSid, avatars)

                // Watchers are called outside the lock, on whatever thread delivered the event.
                for (watcher in synchronized(watchers) { watchers.toList() }) {
                    watcher.onZensaTraInfoChanged(it)
                }
            }
        }
    }

    override fun batchQueryZensaTraInfo(targetList: List<BatchQueryZensaTraParam>) {
        Logger.info(ZensaTraLogTag.TAG, "batchQueryZensaTraInfo targetList:$targetList")
        val params = mutableListOf<BatchQueryZensaTraParam>().apply {
            // Only the first 20 targets are sent: with 25 targets, indices 0 to 19 go out and the
            // last 5 are dropped. Copying into a new list detaches the request from subList's view
            // of targetList.
            addAll(if (targetList.size > 20) targetList.subList(0, 20) else targetList)
        }
        val api = ApiProvider.instance.getApi(HomeHostProvider.instance.getHost(), BatchQueryZensaTraApi::class.java)
        api.batchQueryZensaTraInfo(BatchQueryZensaTraParamWrapper(params))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.result == 0 && response.data != null && response.data!!.channelDataList != null) {
                                Logger.debug(ZensaTraLogTag.TAG, "batchQueryZensaTraInfo success->${response.data}")
                                // Each room is cached and announced to watchers one at a time.
                                // Unlike the push path, this path queues no cover or avatar
                                // preloads.
                                for (info in response.data!!.channelDataList!!) {
                                    info.seatList.fixSeatIndexes()
                                    Logger.info(ZensaTraLogTag.TAG, "[seatinfo] batchQueryZensaTraInfo [${info.topSid}-${info.subSid}] seat->${info.seatList?.joinToString { "${it.uid}_${it.nick}_${it.seat}" }}")
                                    roomInfoCache.put("${info.topSid}-${info.subSid}", info)
                                    for (watcher in synchronized(watchers) { watchers.toList() }) {
                                        watcher.onZensaTraInfoChanged(info)
                                    }
                                }
                            } else {
                                // A non-zero result or missing data is only logged, and the cache
                                // is left unchanged.
                                Logger.debug(ZensaTraLogTag.TAG, "batchQueryZensaTraInfo failed->${response.result}")
                            }
                        },
                        { error -> Logger.error(ZensaTraLogTag.TAG, "batchQueryZensaTraInfo error->$error") }
                )
    }

    /**
     * The cache is looked up with the exact "sid-subSid" key. A null Bundle or a cache miss leaves
     * args untouched.
     */
    override fun fillRoomInfoIfNeed(sid: Long, subSid: Long, args: Bundle?) {
        if (args == null) return
        val roomInfo = roomInfoCache["$sid-$subSid"] ?: return
        args.putLongIfNeed("extra_top_sid", roomInfo.topSid)
        args.putLongIfNeed("extra_sub_sid", roomInfo.subSid)
        // putBooleanIfNeed also writes false values; it skips only keys that are already present.
        args.putBooleanIfNeed("extra_room_official_channel", roomInfo.officialChannel)
        args.putBooleanIfNeed("extra_room_manager", roomInfo.roomMgr)
        args.putStringIfNeed("extra_room_manager_name", roomInfo.roomMgrName)
        args.putStringIfNeed("extra_room_manager_logo", roomInfo.roomMgrLogo)
        args.putStringIfNeed("extra_room_family_id", roomInfo.familyId)
        args.putLongIfNeed("extra_room_id", roomInfo.roomId)
        args.putStringIfNeed("extra_room_title", roomInfo.roomTitle)
        args.putStringIfNeed("extra_room_cover", roomInfo.roomCover)
    }

    override fun fillSeatsIfNeed(sid: Long, subSid: Long, args: Bundle?) {
        if (args == null) return
        val roomInfo = roomInfoCache["$sid-$subSid"] ?: return
        Logger.info(ZensaTraLogTag.TAG, "[seatinfo] fillSeatsIfNeed [${roomInfo.topSid}-${roomInfo.subSid}] seat->${roomInfo.seatList?.joinToString { "${it.uid}_${it.nick}_${it.seat}_${it.avatar100}" }}")
        roomInfo.seatList?.let {
            // Stores a new list sorted by ascending seat, so the cached list keeps its order.
            // Unlike the IfNeed helpers, this replaces any existing "seat_users" entry.
            args.putParcelableArrayList("seat_users", ArrayList(it.sortedBy { it.seat }))
        }

        // 预下载头像图片
        roomInfo.seatList?.forEach {
            // Queues one 100-wide avatar thumbnail per seat, passing true as the extra flag.
            DartsApi.getDartsNullable(PreloadApi::class.java)?.putToPreload(sid, subSid, Bs2ImgServiceUrlUtil.getThumbUrlWidth(it.avatar100, 100), true)
        }
        args.putStringIfNeed("extra_room_background_url", roomInfo.background)
        args.putStringIfNeed("extra_room_layout_config", roomInfo.layoutConfig)
    }

    /**
     * Returns null when the room was never cached or has been evicted.
     */
    override fun getCacheZensaTraInfo(sid: Long, subSid: Long): ZensaTraInfo? = roomInfoCache["$sid-$subSid"]

    override fun onEventBind() {
        if (eventBinder == null) {
            eventBinder = ZensaTraEventProxy()
        }
        // bindEvent runs on every call, including when the binder already existed.
        eventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        eventBinder?.unBindEvent()
    }

    /**
     * Ready means the converted state equals STATE_READY; every other state counts as not
     * connected.
     */
    private fun isSvcConnected(state: Int) = IEntClient.SvcConnectState.toSvcConnectState(state) == IEntClient.SvcConnectState.STATE_READY

    private val appids: IntArray
        get() = intArrayOf(MobileServers.appInfo.appId)

    private fun Bundle.putStringIfNeed(key:String, value: String?) {
        // Null or empty strings are treated as absent and are never written.
        if (!containsKey(key) && !ObjectEqualityUtils.isNullOrEmpty(value)) putString(key, value)
    }

    private fun Bundle.putIntIfNeed(key:String, value: Int) {
        // Zero counts as absent, so 0 is never stored; putLongIfNeed below follows the same rule.
        if (!containsKey(key) && value != 0) putInt(key, value)
    }

    private fun Bundle.putLongIfNeed(key:String, value: Long) {
        if (!containsKey(key) && value != 0L) putLong(key, value)
    }

    private fun Bundle.putBooleanIfNeed(key:String, value: Boolean) {
        if (!containsKey(key)) putBoolean(key, value)
    }

    /**
     * Decrements each seat in place, but only when the result stays non-negative: seat 1 becomes
     * 0, seat 3 becomes 2, and seat 0 stays 0. Applying it twice to the same list shifts the seats
     * again. A null list does nothing.
     */
    private fun List<UserInSeatInfo>?.fixSeatIndexes() {
        this?.forEach {
            if (it.seat - 1 >= 0) it.seat -= 1
        }
    }
}
