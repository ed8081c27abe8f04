/*
 * Rewrites a cached pb svc response packet. It splits the packet into uri and body, converts the
 * body with StringUtils2.toMessage using the context stored at construction, and repacks the
 * serialized message under the same uri.
 */
package com.yy.core.svc

import com.google.protobuf.nano.MessageNano
import com.yy.mobile.nano.util.StringUtils2
import com.yy.mobile.sdkwrapper.valrelin.utils.TeenagerModeService
import com.yy.mobile.util.log.Logger

/**
 *  @Description: Pb svc 协议缓存对象
 */
class PbSvcCache(traceId: String, requestId: String, protocolKey: String, private val context: Long) :
        TeenagerModeService(traceId, requestId, protocolKey) {

    override fun covertData(resp: ByteArray): ByteArray {
        // This starts as the input so that any exception falls back to the original packet.
        var retByte = resp
        try {
            val startTime = System.nanoTime()
            val (uri, bodyData) = PbPacket.Unpacker.parse(resp)
            val transformMessage = StringUtils2.toMessage(uri, context, bodyData)
            // If there is no conversion for this uri and context, the packet is returned
            // unchanged.
            if (transformMessage == null) {
                return resp
            }
            val byteArray: ByteArray = MessageNano.toByteArray(transformMessage)

            Logger.i("PbSvcCacheBuilderInjector", "covertData uri:${uri} 耗时: ${System.nanoTime() - startTime} ns")
            retByte = PbPacket.Unpacker.pack(uri, byteArray)
        } catch (e: Exception) {
            Logger.e("PbSvcCacheBuilderInjector", "covertData traceId:${traceId}  处理失败", e)
        }
        return retByte
    }
}
