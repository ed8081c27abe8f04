/*
 * Wraps one shared PbService for the whole app. Callers register appId and uri pairs, and send
 * protobuf nano messages that are framed and passed to the channel transport on the net thread.
 * Inbound raw packets fan out to a list of handler callbacks, because the service's dataReceiver
 * is pointed at that list at startup and again after free().
 */
package com.yy.dreamer.h5protocolservice.adapter

import com.google.protobuf.nano.MessageNano
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.util.FeatureSwitch
import com.yy.core.yyp.MobileServers
import com.yy.dreamer.h5protocolservice.H5ProtocolRequest
import com.yy.dreamer.h5protocolservice.ServiceType
import com.yy.dreamer.h5protocolservice.impl.PbService
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import java.util.concurrent.CopyOnWriteArrayList
import radar.RadarCore

object PbServiceAdapter {
    private val pbService = PbService()

    /**
     * A copy-on-write list makes each dispatch iterate over a snapshot, so adding or removing a
     * handler during a delivery does not disturb that delivery.
     */
    private val handlers = CopyOnWriteArrayList<((uid: Int, data: ByteArray) -> Unit)>()

    const val LOG_TAG = "PbServiceAdapter"

    fun addHandler(handler: ((uid: Int, data: ByteArray) -> Unit)) {
        handlers.add(handler)
    }

    fun pack(request: H5ProtocolRequest): ByteArray {
        return pbService.pack(request)
    }

    fun register(appId: Int, uri: Int): Boolean {
        val request = H5ProtocolRequest()
        request.appid = appId
        request.uri = uri
        request.type = ServiceType.pb
        try {
            pbService.register(request)
        }catch (e:NoSuchMethodError){
            Logger.error(LOG_TAG,  " error ")
            return false
        }
        return true
    }

    fun removeHandler(handler: ((uid: Int, data: ByteArray) -> Unit)) {
        handlers.remove(handler)
    }

    fun sendData(appid: Int, uri: Int, messageNano: MessageNano)
    {
        YYTaskExecutor.runOnNetThread {
            sendMessage(messageNano, appid, uri)
        }
    }

    private fun sendMessage(messageNano: MessageNano, appId: Int, uri: Int) {
        val data = MessageNano.toByteArray(messageNano)
        val request = H5ProtocolRequest()
        request.appid = appId
        request.uri = uri
        request.type = ServiceType.pb
        // Registering before each send ensures the data listener is attached and the appId is
        // recorded, even if register() was never called for this pair.
        pbService.register(request)
        pbService.sendData(appId, uri, data)

        // The payload size is reported only when the switch is on and the target appId differs
        // from the app's own.
        if (FeatureSwitch.getInstance().isEnabled() && appId != MobileServers.getAppId()) {
            DartsApi.getDartsNullable(RadarCore::class.java).report(appId, uri, dataSize = data.size)
        }

        Logger.info(LOG_TAG , "sendData $appId $uri")
    }

    fun free() {
        pbService.free()
        handlers.clear();
        // This must come after pbService.free(), which sets dataReceiver to null; without this
        // line, handlers added later would never receive packets.
        pbService.dataReceiver = { appid, data -> handlers.forEach { it.invoke(appid, data) } }
    }

    fun unpack(data: ByteArray): ByteArray {
        return pbService.unpack(data);
    }


    init {
        // forward every received packet to all registered handlers
        pbService.dataReceiver = { appid, data ->
            handlers.forEach { it.invoke(appid, data) }
        }
    }
}
