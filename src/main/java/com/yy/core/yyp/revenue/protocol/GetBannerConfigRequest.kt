/*
 * Builds a banner-config request packet whose body is a JSON-serialized BannerInfoReq. Each
 * secondary constructor stores the currency type, then builds the request with the app id and biz
 * looked up for that currency. It serializes the request once into payloadJson; the channel-aware
 * constructor also adds sid and ssid. getPayPacketSize and pushPayPacketData later read that
 * string to size and write the packet.
 */
package com.yy.core.yyp.revenue.protocol

import payconfig.PayConfigBase
import com.yy.core.yyp.revenue.protocol.base.BannerInfoReq
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import org.json.JSONException

/**
 * Banner configuration request, carried as a JSON payload
 */
class GetBannerConfigRequest : PayProtocolBase {
    private val packetHeaderSize = 6
    private val commandId = 1071
    private var payloadJson: String? = null
    /**
     * Must be assigned before getAppid runs in the constructors, since the app id is derived from
     * it.
     */
    private var currencyType = 68

    companion object {
        const val serviceId = 2071
        const val TAG = "PCS_GetBannerConfigRequest"
    }

    override fun getAppid(): Int {
        return PayConfigBase.getAppid(currencyType)
    }

    constructor() : super()

    constructor(uid: Long, currencyType: Int, types: List<Int>)  : this() {
        this.currencyType = currencyType
        try {
            val bannerConfigReq = BannerInfoReq(
                commandId,
                uid,
                getAppid(),
                PayConfigBase.getBiz(currencyType),
                types,
                ""
            )
            payloadJson = JsonParser.toJson(bannerConfigReq)
            Logger.debug(TAG, "initData $payloadJson")
        } catch (e: JSONException) {
            // On a JSON error payloadJson stays null, so the size counts only the header.
            Logger.error(this, e)
        }
    }

    constructor(
        uid: Long,
        sid: Long,
        ssid: Long,
        currencyType: Int,
        types: List<Int>
    ) : this() {
        this.currencyType = currencyType
        try {
            val bannerConfigReq =
                BannerInfoReq(
                    commandId,
                    uid,
                    getAppid(),
                    PayConfigBase.getBiz(currencyType),
                    types,
                    "",
                    sid,
                    ssid
                )
            payloadJson = JsonParser.toJson(bannerConfigReq)
            Logger.debug(TAG, "initData with sid/ssid $payloadJson")
        } catch (e: JSONException) {
            Logger.error(this, e)
        }
    }

    override fun getPayPacketSize(): Int {
        var jsonSize = 0
        payloadJson?.let {
            // Counts UTF-8 bytes rather than characters, because toByteArray defaults to UTF-8.
            jsonSize = it.toByteArray().size
        }
        return (packetHeaderSize + jsonSize)
    }

    override fun pushPayPacketData() {
        writeShort(commandId.toShort())
        writeIntPrefixedString(payloadJson)
    }

}
