/*
 * Collects key/value pairs into one JSONObject through chained put calls, and build turns it into
 * a URL-encoded string. decode runs separately: it takes Base64 text and parses it into a
 * JSONObject. Each instance owns its own JSONObject, and nothing is shared between instances.
 */
package com.yy.mobile.login

import com.yy.mobile.util.Base64Utils
import com.yy.mobile.util.log.Logger

import java.net.URLEncoder

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

import org.json.JSONObject

class JsExtraData {
    private val jsonObject: JSONObject = JSONObject()

    /**
     * Each put returns this so calls can chain; reusing a key replaces the earlier value, as
     * JSONObject.put does.
     */
    public fun putString(key: String, value: String): JsExtraData {
        jsonObject.put(key, value)
        return this
    }

    public fun putInt(key: String, value: Int): JsExtraData {
        jsonObject.put(key, value)
        return this
    }

    public fun putLong(key: String, value: Long): JsExtraData {
        jsonObject.put(key, value)
        return this
    }

    public fun build(): String {
        var s: String = jsonObject.toString()
        Logger.d(TAG, "build jsonObject:$s")
        try {
            // URLEncoder applies form encoding, so a space becomes "+"; if encoding throws, the
            // plain JSON text is returned instead.
            s = URLEncoder.encode(s, "UTF-8")
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
        Logger.d(TAG, "Base 64 encode:$s")
        return s
    }

    companion object {
        private const val TAG = "JsExtraData"

        @JvmStatic
        public fun create(): JsExtraData {
            return JsExtraData()
        }

        @JvmStatic
        public fun decode(extData: String): JSONObject {
            try {
                // A failure in Base64 decoding or JSON parsing falls into the catch, so callers
                // get an empty JSONObject instead of an exception.
                val decode = Base64Utils.decode(extData, Base64Utils.DEFAULT)
                val json = String(decode, Charsets.UTF_8)
                Logger.d(TAG, "decode:$json")
                return JSONObject(json)
            } catch (e: Exception) {
                Logger.e(TAG, e)
            }
            return JSONObject()
        }
    }
}
