/*
 * Holds one protocol reply for the H5 side and turns it into a JSON string, with the raw data
 * Base64-encoded.
 */
package com.yy.dreamer.h5protocolservice

import androidx.annotation.Keep
import app.codec.Base64Codec
import org.json.JSONObject

@Keep
class H5ProtocolResponse(
    var appid: Int = 0,
    var maxType: Int = 0,
    var minType: Int = 0,
    var uri: Int = 0,
    var type: ServiceType,
    var data: ByteArray
) {


    fun toJson(): String {
        val json = JSONObject()
        if (this.appid != 0) {
            json.put("appId", appid)
        }
        // minType is written only when maxType is nonzero; zero appid, maxType and uri are left
        // out.
        if (this.maxType != 0) {
            json.put("maxType", maxType)
            json.put("minType", minType)
        }
        // type is one-based, so the first ServiceType constant is sent as 1.
        json.put("type", type.ordinal+1)
        if (this.uri != 0) {
            json.put("uri", uri)
        }
        json.put("data", Base64Codec.encodeToString(this.data))
        return json.toString()
    }



}
