/*
 * Turns H5 requests into little-endian binary packets and turns incoming packets back into
 * payloads for H5. Each packet has a 10-byte header: a 4-byte total length, a 4-byte uri and a
 * 2-byte code, followed by the content. When data arrives, each registered item whose appId
 * matches gets its own parse of the packet. Only the bytes after the header are passed to
 * notifyH5, and only when the packet's uri equals that item's uri.
 */
package com.yy.dreamer.h5protocolservice.impl

import app.codec.Base64Codec
import com.yy.dreamer.h5protocolservice.H5ProtocolRequest
import com.yy.dreamer.h5protocolservice.H5ProtocolResponse
import com.yy.dreamer.h5protocolservice.ServiceType
import com.yy.mobile.util.log.Logger
import java.nio.ByteBuffer
import java.nio.ByteOrder

class LiveWorldService : UriService() {
    override fun getServiceType() = ServiceType.uri

    override fun pack(request: H5ProtocolRequest): ByteArray {
        val content = Base64Codec.decode2(request.data)
        // The size is the header plus the base64-decoded content, so 6 content bytes give a
        // 16-byte buffer.
        val buffer = ByteBuffer.allocate(4 + 4 + 2 + content.size)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // The length field counts the whole packet, including its own 4 bytes.
        buffer.putInt(buffer.capacity())
        buffer.putInt(request.uri)
        buffer.putShort(200.toShort())
        buffer.put(content)
        return buffer.array()
    }

    /**
     * 数据解包成内容
     */
    override fun unpack(data: ByteArray): ByteArray {
        return ByteArray(0)
    }

    /**
     * 数据解包成内容
     */
    fun unpack(data: ByteArray, condition: (Int) -> Boolean): ByteArray? {
        val buffer = ByteBuffer.wrap(data)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        try {
            val len = buffer.int
            val uri = buffer.int
            val code = buffer.short
            Logger.debug(TAG, "unpack length=$len,uri=$uri,code=$code")
            if (condition(uri)) {
                // Takes every byte left after the 10-byte header.
                val cmdBytes = ByteArray(buffer.limit() - buffer.position())
                buffer.get(cmdBytes, 0, cmdBytes.size)

                return cmdBytes
            }
        } catch (e: Exception) {
            Logger.error(TAG, "unpack error $e")
        }
        // Returns null when the uri does not match or parsing failed.
        return null
    }

    override fun onDateReceive(appid: Int, data: ByteArray?, traceId: ByteArray?) {
        super.onDateReceive(appid, data, traceId)
        registerSet.forEach { uriItem ->
            if (uriItem.appId == appid) {
                data?.let {
                    val upData = unpack(it) { uri -> uri == uriItem.uri }
                    upData?.let {
                        notifyH5(H5ProtocolResponse(appid, uri = uriItem.uri, type = getServiceType(), data = upData))
                    }
                }
            }
        }
    }
}
