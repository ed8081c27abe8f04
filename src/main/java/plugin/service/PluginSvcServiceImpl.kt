/*
 * Connects the service SDK's data channel and the plugin service API to PluginSvcDispatcher. On
 * construction it registers itself with ServiceSpi as a data-receive listener. From then on,
 * incoming data, access-point IP changes and channel state changes pass from the SDK into the
 * dispatcher. Outgoing sends, broadcast registrations and per-app subscriptions go the other way,
 * with arguments and return values passed through unchanged. Only subscribe and unsubscribe add
 * logging.
 */
package plugin.service

import base.EntTypeRange
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpiListener
import com.yy.mobile.util.log.Logger
import com.yy.mobile.yyprotocol.core.Uint16
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

/**
 * Registered as the PluginSvcApi implementation. Every method forwards to PluginSvcDispatcher.
 */
@DartsRegister(dependent = PluginSvcApi::class)
class PluginSvcServiceImpl : PluginSvcApi, ServiceSpiListener {

    companion object{
        const val TAG = "PluginSvcServiceImpl"
    }

    /**
     * Because registration happens in the constructor, callbacks can arrive as soon as the
     * instance exists.
     */
    init {
        ServiceSpi.instance().addOnDataReceiveListener(this)
    }

    /**
     * ServiceSpi calls this for incoming data. The appid, data and traceId go to the dispatcher as
     * received, nulls included.
     */
    override fun onDateReceive(appid: Int, data: ByteArray?, traceId: ByteArray?) {
        PluginSvcDispatcher.onDateReceive(appid,data,traceId)
    }

    override fun onServiceApIp(ip: String?) {
        PluginSvcDispatcher.onServiceApIp(ip)
    }

    override fun onChannelState(state: Int) {
        PluginSvcDispatcher.onChannelState(state)
    }

    /**
     * Returns the dispatcher's string, or null, without interpreting it.
     */
    override fun pluginSvcSend(svcAppId: Int, entProtocol: EntTypeRange?): String? {
        return PluginSvcDispatcher.pluginSvcSend(svcAppId, entProtocol)
    }

    /**
     * Same as the two-argument send, with header fields keyed by Uint16 also passed along.
     */
    override fun pluginSvcSend(svcAppId: Int, entProtocol: EntTypeRange?, headerExtend: Map<Uint16, String?>): String? {
        return PluginSvcDispatcher.pluginSvcSend(svcAppId, entProtocol, headerExtend)
    }

    /**
     * rspClass goes to the dispatcher together with the request, and its Flowable, or null, is
     * returned unchanged.
     */
    override fun <T : EntTypeRange> pluginSvcSendYypAsAsFlowable(svcAppId: Int, rspClass: Class<T>, entProtocol: EntTypeRange): Flowable<T>? {
        return PluginSvcDispatcher.pluginSvcSendYypAsAsFlowable(svcAppId, rspClass, entProtocol)
    }

    override fun <T : EntTypeRange> pluginSvcSendYypAsAsFlowable(svcAppId: Int, rspClass: Class<T>, entProtocol: EntTypeRange, headerExtend: Map<Uint16, String?>): Flowable<T>? {
        return PluginSvcDispatcher.pluginSvcSendYypAsAsFlowable(svcAppId, rspClass, entProtocol, headerExtend)
    }

    override fun subscribe(svcAppId: Int, listener: ServiceSpiListener?) {
        // Logs whether the listener is null, since a null listener is still passed on.
        Logger.info(TAG, "subscribe $svcAppId  ${listener == null}")
        PluginSvcDispatcher.subscribe(svcAppId, listener)
    }

    override fun unsubscribe(svcAppId: Int) {
        Logger.info(TAG, "unsubscribe $svcAppId")
        PluginSvcDispatcher.unsubscribe(svcAppId)
    }

    override fun addDateSvcReceiverListener(appid: Int, listener: ServiceSpiListener) {
        PluginSvcDispatcher.addDateSvcReceiverListener(appid, listener)
    }

    override fun removeDateSvcReceiverListener(appid: Int, listener: ServiceSpiListener) {
        PluginSvcDispatcher.removeDateSvcReceiverListener(appid, listener)
    }

    override fun <T : EntTypeRange> registerBroadcast(svcAppId: Int, cls: Class<T>): Flowable<T>? {
        return PluginSvcDispatcher.registerBroadcast(svcAppId, cls)
    }

    /**
     * Coroutine Flow counterpart of registerBroadcast, also forwarded as it is.
     */
    override fun <T : EntTypeRange> registerBroadcastAsFlow(svcAppId: Int, cls: Class<T>): Flow<T>? {
        return PluginSvcDispatcher.registerBroadcastAsFlow(svcAppId, cls)
    }

}
