/*
 * Routes plugin protocol traffic by service app id. subscribe registers an id and its listeners.
 * The send and broadcast methods reach an EntCore obtained from EntCoreManagerV2 for that id. The
 * ServiceSpiListener callbacks fan incoming events out to the registered listeners.
 * listenersByApp, guarded by its own monitor, decides which ids count as subscribed, while
 * appCoreMap caches one DefaultServiceApp per id. Every send or register method returns null when
 * EntCoreManagerV2 is not registered or yields no EntCore.
 */
package plugin.service

import base.EntTypeRange
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpiListener
import com.yy.mobile.sdkwrapper.valrelin.utils.ValreLinUtils
import com.yy.mobile.util.log.Logger
import com.yy.mobile.yyprotocol.core.Uint16
import com.garvato.core.ent.EntCoreManagerV2
import com.garvato.core.ent.NoRetryPolicy
import com.garvato.core.ent.coroutine.EntCoroutineApi
import com.garvato.core.ent.v2.DefaultServiceApp
import com.garvato.core.ent.v2.EntCore
import com.garvato.core.ent.v2.ServiceApp
import io.reactivex.Flowable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow

/**
 *    desc   :插件内的协议 同步 异步 订阅
 */
object PluginSvcDispatcher : PluginSvcApi, ServiceSpiListener {

    const val TAG = "PluginSvcDispatcher"

    /**
     * Prefixed to the app id to build its ent core name; for example, 1234 becomes "PSVC1234".
     */
    const val ENT_NAME_PREFIX = "PSVC"

    //服务号订阅者
    var listenersByApp: MutableMap<Int, MutableList<ServiceSpiListener>> = LinkedHashMap()

    //外部获取 正在使用的实例
    val entCores
        get() = PluginSvcDispatcher.entCoreMap.values

    //记录已注册的 EntCore
    private val entCoreMap = ConcurrentHashMap<String, EntCore>()

    //记录已注册 服务号
    private val appCoreMap = ConcurrentHashMap<Int, DefaultServiceApp>()

    /**
     * 服务号是否有被订阅过
     */
    private fun isSubscribed(appid: Int): Boolean = listenersByApp.containsKey(key = appid)

    /**
     * 每个 服务号 创建一个 ServiceApp
     */
    private fun getOrCreateEntCore(appid: Int): ServiceApp {
        val appName = entCoreName(appid)
        // The check and the insert both run under the appCoreMap monitor, so racing callers still
        // share one DefaultServiceApp per id. The return inside the inline block leaves the
        // function with the cached instance.
        synchronized(appCoreMap, block = {
            if (!appCoreMap.containsKey(appid)) {
                // For appid 1234, this builds the map {0=1234, 1=1234, 2=1234} with the name
                // "PSVC1234".
                val value = DefaultServiceApp(
                    mapOf(
                        Pair(0, appid),
                        Pair(1, appid),
                        Pair(2, appid)
                    ), appName
                )
                // unsubscribe keeps this entry, so a later lookup for the same id reuses this
                // instance.
                appCoreMap[appid] = value
            }
            return appCoreMap[appid]!!
        })


    }

    private fun entCoreName(appid: Int) = ENT_NAME_PREFIX + appid

    override fun addDateSvcReceiverListener(appid: Int, listener: ServiceSpiListener) {
        // Only ids already registered through subscribe accept listeners; for any other id the
        // listener is dropped and the refusal is logged. A listener equal to one already in the
        // list is not added twice.
        synchronized(listenersByApp, block = {
            if (isSubscribed(appid)) {
                var subscribeList = listenersByApp[appid]
                if (subscribeList == null) {
                    subscribeList = mutableListOf()
                }
                if (!subscribeList.contains(listener)) {
                    subscribeList.add(listener)
                }
                listenersByApp[appid] = subscribeList
            } else {
                Logger.info(TAG, "$appid  not subscribe cannot add")
            }
        })
    }

    override fun onChannelState(state: Int) {
        // The lists are copied under the lock and the listeners are called outside it, so a
        // callback can add or remove listeners without a ConcurrentModificationException. A
        // listener registered under two ids receives this event twice.
        val snapshot = synchronized(listenersByApp) { listenersByApp.values.map { it.toList() } }
        snapshot.forEach {
            it.forEach { l ->
                l.onChannelState(state)
            }
        }
    }

    override fun onDateReceive(appid: Int, data: ByteArray?, traceId: ByteArray?) {
        // Only the listeners of this id are called. For an id with no entry, nothing is logged or
        // delivered.
        val snapshot = synchronized(listenersByApp) { listenersByApp[appid]?.toList() }
        if (snapshot != null) {
            Logger.info(TAG, "onDateReceive $appid")
            snapshot.forEach {
                it.onDateReceive(appid, data, traceId)
            }
        }
    }

    override fun onServiceApIp(ip: String?) {
        // Uses the same copy-then-call pattern as onChannelState and reaches every listener of
        // every id.
        val snapshot = synchronized(listenersByApp) { listenersByApp.values.map { it.toList() } }
        snapshot.forEach {
            it.forEach { l ->
                l.onServiceApIp(ip)
            }
        }
    }

    override fun pluginSvcSend(svcAppId: Int, entProtocol: EntTypeRange?): String? {
        val entProcol: EntCoreManagerV2? = DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
        // Because of the safe call, the argument is not evaluated when the manager is missing, so
        // no DefaultServiceApp gets cached in that case.
        val entCore: EntCore? = entProcol?.getEntCoreV2ByApp(getOrCreateEntCore(svcAppId))
        entCore?.let {
            // Unlike the overload below, this call passes no retry policy and no header extension.
            return it.send(entProtocol)
        }
        return null
    }

    override fun pluginSvcSend(
        svcAppId: Int,
        entProtocol: EntTypeRange?,
        headerExtend: Map<Uint16, String?>
    ): String? {
        val entProcol: EntCoreManagerV2? = DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
        val entCore: EntCore? = entProcol?.getEntCoreV2ByApp(getOrCreateEntCore(svcAppId))
        entCore?.let {
            // Sends with NoRetryPolicy and the caller's header extension.
            return it.send(entProtocol, NoRetryPolicy(), headerExtend)
        }
        return null
    }

    override fun <T : EntTypeRange> pluginSvcSendYypAsAsFlowable(
        svcAppId: Int,
        rspClass: Class<T>,
        entProtocol: EntTypeRange
    ): Flowable<T>? {
        val entProcol: EntCoreManagerV2? = DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
        val entCore: EntCore? = entProcol?.getEntCoreV2ByApp(getOrCreateEntCore(svcAppId))
        entCore?.let {
            return it.sendAsFlowable(rspClass, entProtocol)
        }
        return null
    }

    override fun <T : EntTypeRange> pluginSvcSendYypAsAsFlowable(
        svcAppId: Int,
        rspClass: Class<T>,
        entProtocol: EntTypeRange,
        headerExtend: Map<Uint16, String?>
    ): Flowable<T>? {
        val entProcol: EntCoreManagerV2? = DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
        val entCore: EntCore? = entProcol?.getEntCoreV2ByApp(getOrCreateEntCore(svcAppId))
        entCore?.let {
            // This is the Flowable counterpart of the header-extension send, also with
            // NoRetryPolicy.
            return it.sendAsFlowable(rspClass, entProtocol, NoRetryPolicy(), headerExtend)
        }
        return null
    }

    /**
     * 在服务号上注册 Broadcast Stream
     * @param svcAppId 在svcAppId 上注册 Broadcast Stream
     * @param cls ent类的class
     * @return 服务能力Broadcast Stream
     */
    override fun <T : EntTypeRange> registerBroadcast(svcAppId: Int, cls: Class<T>): Flowable<T>? {
        val entProcol: EntCoreManagerV2? = DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
        val entCore: EntCore? = entProcol?.getEntCoreV2ByApp(getOrCreateEntCore(svcAppId))
        entCore?.let {
            return it.registerBroadcast(cls)
        }
        return null
    }

    override fun <T : EntTypeRange> registerBroadcastAsFlow(
        svcAppId: Int,
        cls: Class<T>
    ): Flow<T>? {
        val entProcol: EntCoreManagerV2? = DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
        // Here the value from getEntCoreV2ByApp is typed as EntCoroutineApi, which supplies
        // registerBroadcastAsFlow.
        val entCore: EntCoroutineApi? = entProcol?.getEntCoreV2ByApp(getOrCreateEntCore(svcAppId))
        entCore?.let {
            return it.registerBroadcastAsFlow(cls);
        }
        return null
    }


    override fun removeDateSvcReceiverListener(appid: Int, listener: ServiceSpiListener) {
        synchronized(listenersByApp, block = {
            if (isSubscribed(appid)) {
                // The listener is removed from the stored list in place; the empty fallback only
                // absorbs the call. A list that becomes empty stays in the map, so the id still
                // counts as subscribed.
                val subscribeList = listenersByApp[appid] ?: mutableListOf()
                subscribeList.remove(listener)
            } else {
                Logger.info(TAG, "$appid  not subscribe cannot remove")
            }
        })
    }

    override fun subscribe(svcAppId: Int, listener: ServiceSpiListener?) {
        // This method holds the listenersByApp monitor while getOrCreateEntCore takes the
        // appCoreMap monitor. The send methods take only the latter, so the locks are always
        // acquired in that order. Ids of zero or below are ignored without a log.
        synchronized(listenersByApp, block = {
            if (svcAppId > 0) {
                //PS注册
                var entCore: EntCore? = null
                val entProcol: EntCoreManagerV2? =
                    DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
                if (entProcol != null) {
                    // The EntCore found here is used only for the debug log. The id is registered
                    // in listenersByApp even when no EntCore is found.
                    entCore = entProcol.getEntCoreV2ByApp(getOrCreateEntCore(svcAppId))
                }
                Logger.debug(
                    TAG,
                    "subscrible svc =$svcAppId success= ${entCore != null}"
                )

                var subscribeList = listenersByApp[svcAppId]
                if (subscribeList == null) {
                    subscribeList = mutableListOf()
                }
                // A null listener still creates the entry, which is enough for isSubscribed to
                // return true.
                if (listener != null && !subscribeList.contains(listener)) {
                    subscribeList.add(listener)
                }
                listenersByApp[svcAppId] = subscribeList
            }
        })
    }

    override fun unsubscribe(svcAppId: Int) {
        synchronized(listenersByApp, block = {
            if (svcAppId > 0) {
                // Detaches the id, removes its ent core by the "PSVC"-prefixed name, then drops
                // every listener for it. After that, addDateSvcReceiverListener refuses the id
                // until subscribe runs again.
                ValreLinUtils.detachAppIds(intArrayOf(svcAppId))
                val entProcol: EntCoreManagerV2? =
                    DartsApi.getDartsNullable(EntCoreManagerV2::class.java)
                entProcol?.removeEntCoreByName(entCoreName(svcAppId))
                listenersByApp.remove(svcAppId);
            }
        })

    }
}
