/*
 * Defines the request and response bodies for a user-info exchange over the YY protocol
 * serializer. The request only serializes: type, then its extras map. The response only
 * deserializes: status, count and total, then its extras map. Both share the same maximum type and
 * differ only in their minimum type.
 */
package com.garvato.core.user

import base.EntTypeRange
import com.yy.mobile.yyprotocol.core.MapMarshal
import com.yy.mobile.yyprotocol.core.MapUnmarshal
import com.yy.mobile.yyprotocol.core.ProtoBuffer
import com.yy.mobile.yyprotocol.core.ProtoReader
import com.yy.mobile.yyprotocol.core.ProtoWriter
import com.yy.mobile.yyprotocol.core.Uint32

import java.util.HashMap

class UserProtocol {
    class UserInfoRequest : EntTypeRange {

        var type = Uint32(0)
        var extras: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return MAX_TYPE
        }

        override fun getMinType(): Uint32 {
            return REQUEST_MIN_TYPE
        }

        override fun toString(buffer: ProtoBuffer?) {
            val writer = ProtoWriter()
            // Write order sets the byte layout: type first, then extras.
            writer.push(this.type)
            MapMarshal.marshal(writer, this.extras)
            // With a null buffer the encoded bytes are dropped.
            buffer?.write(writer.toBytes())
        }

        /**
         * Decoding a request does nothing, so type and extras keep their defaults.
         */
        override fun unString(buffer: ProtoBuffer?) {}
    }

    class UserInfoResponse : EntTypeRange {

        var status = Uint32(0)
        var count = Uint32(0)
        var total = Uint32(0)
        var extras: HashMap<String, String> = HashMap()

        override fun getMaxType(): Uint32 {
            return MAX_TYPE
        }

        override fun getMinType(): Uint32 {
            return RESPONSE_MIN_TYPE
        }

        override fun toString(buffer: ProtoBuffer?) {}

        override fun unString(buffer: ProtoBuffer?) {
            val reader = ProtoReader(buffer?.read())
            // The pops must follow the layout: status, count, total, then extras.
            this.status = reader.popUint32()
            this.count = reader.popUint32()
            this.total = reader.popUint32()
            MapUnmarshal.unmarshal(reader, this.extras)
        }
    }

    companion object {
        private val MAX_TYPE = Uint32(3225)
        private val REQUEST_MIN_TYPE = Uint32(1)
        private val RESPONSE_MIN_TYPE = Uint32(2)
    }
}
