/*
 * Serves as the base for services that multiplex several appId/uri pairs over one data listener.
 * register() records a pair, reports each new appId to the transport once, and attaches this
 * object to the data hub; unregister() undoes those steps as pairs disappear. Subclasses supply
 * pack, unpack and the service type. sendData packs a request of the matching type and sends it on
 * the current channel.
 */
package com.yy.dreamer.h5protocolservice.impl

import com.yy.dreamer.h5protocolservice.H5ProtocolRequest
import com.yy.dreamer.h5protocolservice.H5ProtocolService
import com.yy.dreamer.h5protocolservice.ServiceType
import com.yy.mobile.sdkwrapper.servicespi.ProtocolDataListener
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol
import com.yy.mobile.util.log.Logger
import tv.athena.live.channel.api.CurrentChannel
import java.util.concurrent.CopyOnWriteArraySet
import locator.ServiceLocator
import transport.ChannelTransport
import tv.athena.live.channel.IChannelService

abstract class UriService  : H5ProtocolService(), ProtocolDataListener {
    /**
     * The tag is lazy and based on the runtime class, so each subclass logs under its own class
     * name.
     */
    val TAG:String by lazy {  this@UriService.javaClass.name }

    abstract fun unpack(data: ByteArray): ByteArray

    abstract fun getServiceType(): ServiceType;
    abstract fun pack(request: H5ProtocolRequest): ByteArray;

    override fun register(request: H5ProtocolRequest) {
        // Set.add returns false for an appId that is already present, so registerAppId runs only
        // on the first registration of each appId.
        if (!appIdSet.add(request.appid)) {
            Logger.warn(TAG, "has register ${request.appid}")
        } else {
            ChannelTransport.Sender.registerAppId(request.appid)
        }
        ServiceProtocol.DataHub.getInstance().addOnDataReceiveListener(this)
        // 注册uri之后获取返回结果筛选
        registerSet.add(UriItem(request.appid, request.uri))
    }

    /**
     * UriItem is a data class, so a pair registered twice is stored only once.
     */
    val registerSet: MutableSet<UriItem> = CopyOnWriteArraySet<UriItem>();

    val appIdSet: MutableSet<Int> = CopyOnWriteArraySet<Int>();

    override fun sendData(request: H5ProtocolRequest) {
        if (request.type != getServiceType()) {
            Logger.error(TAG, "unkonw service type ${request.type} error ")
            return
        }
        val service: IChannelService? = ServiceLocator.get(IChannelService::class.java)
        val currentChannel: CurrentChannel? = service?.channelApi?.currentChannel
        val topsid = currentChannel?.topSid ?: 0L
        val subsid = currentChannel?.subSid ?: 0L
        val newData = pack(request)
        ChannelTransport.Sender.send(newData, request.appid, topsid, subsid)
    }

    /**
     * Clears every registration and detaches the listener in one step, without the per-pair checks
     * that unregister() performs.
     */
    override fun free() {
        appIdSet.clear()
        ServiceProtocol.DataHub.getInstance().removeOnDataReceiveListener(this)
        registerSet.clear()
    }

    override fun onDateReceive(appid: Int, data: ByteArray?, traceId: ByteArray?) {
        Logger.info(TAG, "onDateReceive:appid:${appid} traceId:${traceId?.let { String(it) }}")
    }

    override fun onChannelState(state: Int) {
    }

    override fun onServiceApIp(ip: String?) {
    }

    override fun unregister(request: H5ProtocolRequest) {
        registerSet.remove(UriItem(request.appid, request.uri))
        // The appId is removed only once no uri for it remains, and the listener is detached only
        // once no pair of any kind remains.
        if (registerSet.none { it.appId == request.appid }) {
            appIdSet.remove(request.appid)
        }
        if (registerSet.isEmpty()) {
            ServiceProtocol.DataHub.getInstance().removeOnDataReceiveListener(this)
        }
    }

    // 消息 协议 注册
    data class UriItem(var appId: Int, var uri: Int) {}
}
