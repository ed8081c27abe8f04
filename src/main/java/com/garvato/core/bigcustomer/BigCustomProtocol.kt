/*
 * Defines the wire messages for the level-title power exchange. Both messages share one max type,
 * and the min type tells them apart: typeOne for the request and typeTwo for the response. The
 * request is written as a uint32 uid followed by a marshalled string map. The response is read
 * back as uid, then result, then a map, so field order must match on both sides. register() hands
 * both classes to EntCoreManager so that incoming data of these types can be decoded.
 */
package com.garvato.core.bigcustomer

import base.EntTypeRange
import com.yy.mobile.yyprotocol.core.MapMarshal
import com.yy.mobile.yyprotocol.core.MapUnmarshal
import com.yy.mobile.yyprotocol.core.ProtoBuffer
import com.yy.mobile.yyprotocol.core.ProtoReader
import com.yy.mobile.yyprotocol.core.ProtoWriter
import com.yy.mobile.yyprotocol.core.Uint32
import com.garvato.core.ent.EntCoreManager

/**
 * Big customer level title power protocol:
 * the request carries a uid and extended info,
 * the response carries the uid, the result and the extended info.
 */
class BigCustomProtocol {

    object MaxTypeSingleton {
        /**
         * BigCustomLevelImpl also uses this value as the key when it attaches itself to
         * EntCoreManager.
         */
        private val maxType = Uint32(0x2584)
        fun getMaxType(): Uint32 {
            return maxType
        }
    }

    /**
     * typeOne marks the outgoing request and typeTwo the incoming response that BigCustomLevelImpl
     * checks for.
     */
    object MinTypeSingleton{
        val typeOne = Uint32(0x1)
        val typeTwo = Uint32(0x2)
    }

    class LevelTitlePowerReq : EntTypeRange {

        override fun getMaxType(): Uint32 {
            return MaxTypeSingleton.getMaxType()
        }

        override fun getMinType(): Uint32 {
            return MinTypeSingleton.typeOne
        }

        // req prams

        var uid: Uint32 = Uint32(0);

        var extendInfo: Map<String, String> = HashMap();
        /**
         * The write order, uid and then the map, defines the payload layout. When bs is null the
         * serialized bytes are dropped.
         */
        override fun toString(bs: ProtoBuffer?) {
            val protoWriter = ProtoWriter();

            protoWriter.writeUint32(uid);
            MapMarshal.marshal(protoWriter, extendInfo);

            bs?.write(protoWriter.toByteArray());
        }

        /**
         * Left empty because the request is only ever sent, never parsed.
         */
        override fun unString(bs: ProtoBuffer?) {

        }

    }

    // rsp
    class LevelTitlePowerRsp : EntTypeRange {

        override fun getMaxType(): Uint32 {
            return MaxTypeSingleton.getMaxType()
        }

        override fun getMinType(): Uint32 {
            return MinTypeSingleton.typeTwo
        }

        // rsp params

        var uid: Uint32? = null;

        var result: Uint32? = null;

        /**
         * This is a val filled in place by MapUnmarshal, so each response instance collects only
         * its own entries.
         */
        val extendInfo: MutableMap<String, String> = HashMap();
        override fun toString(bs: ProtoBuffer?) {

        }

        /**
         * The read order uid, result, map must mirror the sender's write order; reading them in
         * another order would misassign the fields.
         */
        override fun unString(bs: ProtoBuffer?) {
            val protoReader = ProtoReader(bs?.getBytes());
            uid = protoReader.readUint32();
            result = protoReader.readUint32();
            MapUnmarshal.unmarshal(protoReader, extendInfo);
        }

    }

    companion object {
        // registers the request and response message types
        fun register() {
            EntCoreManager.registerAll(LevelTitlePowerReq::class.java, LevelTitlePowerRsp::class.java)
        }
    }

}
