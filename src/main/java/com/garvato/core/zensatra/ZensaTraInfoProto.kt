/*
 * Decodes an inbound protocol message whose body is a single string read with ProtoReader, then
 * parses that string as JSON into a ZensaTraInfo stored in info. The companion holds the type pair
 * that getMaxType and getMinType return. The raw string is kept for toString. Only unString fills
 * these fields, so info stays null until unString has run and the JSON has parsed.
 */
package com.garvato.core.zensatra

import protocol.Protocol

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.dreamer.zensatra.ZensaTraInfo
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import com.yy.mobile.yyprotocol.core.ProtoBuffer
import com.yy.mobile.yyprotocol.core.ProtoReader
import com.yy.mobile.yyprotocol.core.Uint32

/**
 * Protocol whose payload is a JSON string describing a skill room.
 */
class ZensaTraInfoProto : Protocol {

    companion object {
        /**
         * These belong to the companion, so every instance returns the same Uint32 objects.
         */
        val maxType = Uint32(6188)
            get() {
                LogInjectManager.info("Inject_ZensaTraInfoProto\$Companion", arrayOf<Any?>("getSMaxType"))
                return field
            }
        val minType = Uint32(2801)
            get() {
                LogInjectManager.info("Inject_ZensaTraInfoProto\$Companion", arrayOf<Any?>("getSMinType"))
                return field
            }
    }

    var info: ZensaTraInfo? = null
        get() {
            LogInjectManager.info("Inject_ZensaTraInfoProto", arrayOf<Any?>("getInfo"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_ZensaTraInfoProto", arrayOf<Any?>("setInfo", value))
            field = value
        }

    /**
     * Empty until unString runs, and replaced on each call.
     */
    private var json: String = ""

    override fun getMaxType(): Uint32 {
        LogInjectManager.info("Inject_ZensaTraInfoProto", arrayOf<Any?>("getMaxType"))
        return Companion.maxType
    }

    override fun getMinType(): Uint32 {
        LogInjectManager.info("Inject_ZensaTraInfoProto", arrayOf<Any?>("getMinType"))
        return Companion.minType
    }

    override fun toString(bs: ProtoBuffer?) {

    }

    override fun unString(bs: ProtoBuffer) {
        LogInjectManager.info("Inject_ZensaTraInfoProto", arrayOf<Any?>("unString", bs))
        // Reads from the buffer's backing bytes. A new info replaces the earlier one only when
        // parsing succeeds.
        val reader = ProtoReader(bs.buffer)
        json = reader.readString()
        decodeJson(json)
    }

    override fun toString(): String {
        return "ZensaTraInfoProto{" +
                "json='" + json + '\''.toString() +
                '}'.toString();
    }

    private fun decodeJson(json: String) {
        LogInjectManager.info("Inject_ZensaTraInfoProto", arrayOf<Any?>("decodeJson", json))
        try {
            this.info = JsonParser.fromJson(json, ZensaTraInfo::class.java)
            Logger.debug(ZensaTraLogTag.TAG, "decodeJson :" + this.info)
        } catch (e: Exception) {
            // A parse failure is only logged. In that case info keeps its previous value, which is
            // null on first use.
            Logger.error(ZensaTraLogTag.TAG, "error: $e")
        }
    }
}
