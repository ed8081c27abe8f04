/*
 * Frames protobuf payloads behind a 12-byte little-endian header before sending them on the
 * current channel, and strips that header from inbound packets. Outgoing data comes in two forms:
 * Base64 text inside an H5ProtocolRequest (pack) or raw bytes (sendData). Both forms go through
 * PacketBuilder and then to ChannelTransport together with the channel's top and sub ids. In
 * onDateReceive, a set dataReceiver gets every packet untouched. Otherwise packets are matched by
 * appId and uri against the registered items and passed to notifyH5 without the header.
 */
package com.yy.dreamer.h5protocolservice.impl

import app.codec.Base64Codec
import com.yy.dreamer.h5protocolservice.H5ProtocolRequest
import com.yy.dreamer.h5protocolservice.H5ProtocolResponse
import com.yy.dreamer.h5protocolservice.ServiceType
import com.yy.mobile.util.log.Logger
import tv.athena.live.channel.api.CurrentChannel
import java.nio.ByteBuffer
import java.nio.ByteOrder
import locator.ServiceLocator
import transport.ChannelTransport
import tv.athena.live.channel.IChannelService

open class PbService : UriService() {

    /**
     * When this is non-null, it takes every inbound packet and turns off the uri-filtered notify
     * path; free() resets it to null.
     */
    var dataReceiver: ((appid: Int, data: ByteArray) -> Unit)? = null

    class PacketBuilder {
        private var position = 0
        private var buffer: ByteArray? = null

        private fun writeBytes(data: ByteArray) {
            val len = data.size
            for (i in 0 until len) {
                buffer!![position + i] = data[i]
            }
            position += data.size
        }


        private fun writeShort(value: Int) {
            writeUnsigned(value.toLong(), 2)
        }

        private fun writeInt(value: Long) {
            writeUnsigned(value, 4)
        }

        /**
         * Writes the lowest `bytes` bytes of value, least significant byte first.
         */
        private fun writeUnsigned(value: Long, bytes: Int) {
            for (i in 0 until bytes) {
                buffer!![position++] = (value shr i * 8 and 0xffL).toByte()
            }
        }

        /**
         * The header holds the total length (4 bytes), then the uri shifted left by 8 with 0x63 in
         * the low byte (4 bytes), then the constant 200 (2 bytes), then the payload size (2
         * bytes), followed by the payload. For example, a 5-byte payload with uri 3 gives len 17,
         * and the header starts 11 00 00 00 63 03 00 00.
         */
        fun build(uri: Int, data: ByteArray): ByteArray {
            val len = data.size + 12
            buffer = ByteArray(len)
            position = 0
            writeInt(len.toLong())
            writeInt((uri shl 8 or 0x63).toLong())
            writeShort(200)
            writeShort(data.size)
            writeBytes(data)
            return buffer!!
        }
    }

    private fun unpackData(data: ByteArray): ByteArray {
        // Drops the 12-byte header written by PacketBuilder; input shorter than 12 bytes produces
        // a negative array size and throws.
        val newData = ByteArray(data.size - 12)
        System.arraycopy(data, 12, newData, 0, newData.size)
        return newData
    }

    override fun free() {
        super.free()
        dataReceiver = null
    }

    override fun getServiceType(): ServiceType {
        return ServiceType.pb;
    }

    override fun onDateReceive(appid: Int, data: ByteArray?, traceId: ByteArray?) {
        super.onDateReceive(appid, data, traceId)
        if (null != dataReceiver && null != data) {
            dataReceiver!!.invoke(appid, data)
        }

        if (null != dataReceiver) {
            return
        }

        // without a receiver, notify the registered uris of this appid
        val filterSet = arrayListOf<UriItem>()
        // A uri is matched only when its appId matches; each matching item re-reads the uri from
        // the packet header.
        for (item in registerSet) {
            if (appid == item.appId) {
                filterSet.add(item)
            }
        }
        for (uriItem in filterSet) {
            Logger.warn(TAG, "onDateReceive find $uriItem")
            if (null != data) {
                val uri = unpackUri(data)
                if (uri == uriItem.uri) {
                    val newData = unpack(data!!);
                    notify(appid, uri, newData)
                }
            }
        }
    }

    protected open fun notify(appId: Int, uri: Int, bytes: ByteArray) {
        val resp = H5ProtocolResponse(appId, uri = uri, type = getServiceType(), data = bytes);
        notifyH5(resp);
    }

    private fun unpackUri(data: ByteArray): Int {
        val buffer = ByteBuffer.wrap(data)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val len = buffer.int
        // Skips the length field, then shifts out the low byte that build() added; for example,
        // 0x363 yields uri 3.
        val uri = buffer.int shr 8
        Logger.info(TAG, "unpackUri len=$len,uri=$uri")
        return uri
    }

    override fun pack(request: H5ProtocolRequest): ByteArray {
        val builder = PacketBuilder()
        val protoc = Base64Codec.decode2(request.data)
        return builder.build(request.uri, protoc)
    }

    fun sendData(appId: Int, uri: Int, data: ByteArray) {
        val service: IChannelService? = ServiceLocator.get(IChannelService::class.java)
        val currentChannel: CurrentChannel? = service?.channelApi?.currentChannel
        // If there is no channel service or no current channel, both ids fall back to 0.
        val topsid = currentChannel?.topSid ?: 0L
        val subsid = currentChannel?.subSid ?: 0L

        val builder = PacketBuilder()
        val newData = builder.build(uri, data)
        ChannelTransport.Sender.send(newData, appId, topsid, subsid)
        Logger.info(TAG, "sendData $appId $uri $topsid $subsid")
    }


    override fun unpack(data: ByteArray): ByteArray {
        return unpackData(data)
    }
}
