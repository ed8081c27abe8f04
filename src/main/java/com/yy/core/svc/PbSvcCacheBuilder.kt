/*
 * injectPb registers a CacheBuilder with CoreFactory for one appId. That builder turns each raw pb
 * packet into a PbSvcCache. The packet is split into uri and body, and the body is decoded through
 * StringUtils2. The entry is keyed by appId and uri, and its request id is the re-encoded decoded
 * message in Base64.
 */
package com.yy.core.svc

import android.util.Base64

import com.baidu.yy.mobile.pandora.base.IgnoreLogInject
import com.google.protobuf.nano.MessageNano
import com.yy.mobile.nano.util.StringUtils2
import com.yy.mobile.sdkwrapper.valrelin.utils.CacheBuilder
import com.yy.mobile.sdkwrapper.valrelin.utils.CoreFactory
import com.yy.mobile.sdkwrapper.valrelin.utils.TeenagerModeService
import com.yy.mobile.util.log.Logger

/**
 *  @Description: 协议缓存构建对象
 */

@IgnoreLogInject
object PbSvcCacheBuilder {

    private fun createPbSvcCache(appId: Int, traceId: String, data: ByteArray): TeenagerModeService? {
        return try {
            val startTime = System.nanoTime()
            val (_uri, bodyData) = PbPacket.Unpacker.parse(data)
            val uri = _uri
            // For example, appId 5 and uri 300 give the key "5_300".
            val protocolKey = "${appId}_${uri}"
            val transform = StringUtils2.decode(uri, bodyData)
            // A body that StringUtils2 cannot decode produces no cache entry.
            if (transform == null) {
                null
            } else {
                // Base64.DEFAULT adds line breaks to its output, so they become part of the
                // request id.
                val requestId = Base64.encodeToString(MessageNano.toByteArray(transform.message), Base64.DEFAULT)
                Logger.i("PbSvcCacheBuilderInjector", "createPbSvcCache 耗时: ${System.nanoTime() - startTime} ns，appid:${appId} ,uri:${uri} ,traceId:${traceId} ")
                PbSvcCache(traceId, requestId, protocolKey, transform.context)
            }
        } catch (e: Exception) {
            Logger.e("PbSvcCacheBuilderInjector", "createPbSvcCache 失败", e)
            // Any failure turns into null rather than an exception reaching CoreFactory's caller.
            null
        }
    }

    private fun parseUri(packData: ByteArray): Int {
        if (packData.size < 8) {
            return -1
        }

        val uShort1 = packData[5].toInt().and(0xFF) shl 8 or // 高位字节
                packData[4].toInt().and(0xFF) // 低位字节

        val uShort2 = packData[7].toInt().and(0xFF) shl 8 or // 高位字节
                packData[6].toInt().and(0xFF) // 低位字节

        return (uShort2 shl 16) or uShort1 shr 8
    }

    fun injectPb(appId: Int) {
        CoreFactory.inject(appId, object : CacheBuilder {
            override fun buildCache(appId: Int, traceId: String, data: ByteArray): TeenagerModeService? {
                return createPbSvcCache(appId, traceId, data)
            }
        }, true)
    }
}
