/*
 * Declares wire messages, each tied to a min type from MinTypeHolder and the shared max type.
 * Request classes only encode and response classes only decode, so the unused direction is an
 * empty method. Requests build a fresh ProtoWriter, push their fields in a fixed order, then copy
 * its bytes into the given buffer. Responses wrap the buffer's bytes in a ProtoReader and pop
 * fields in the same fixed order, ending with a string map. Registrar.register passes all six
 * classes to EntCoreManager.registerAll in one call.
 */
package com.garvato.core.bigcustomer

import base.EntTypeRange
import com.yy.mobile.yyprotocol.core.MapMarshal
import com.yy.mobile.yyprotocol.core.MapUnmarshal
import com.yy.mobile.yyprotocol.core.ProtoBuffer
import com.yy.mobile.yyprotocol.core.ProtoReader
import com.yy.mobile.yyprotocol.core.ProtoWriter
import com.yy.mobile.yyprotocol.core.Uint32
import com.yy.mobile.yyprotocol.core.Uint64
import com.garvato.core.ent.EntCoreManager

class BigCustomerMessages {

    /**
     * Request whose only payload is a string map, with min type 3; unString is empty because this
     * class is only encoded.
     */
    class BigCustomerInfoReq : EntTypeRange {

        /**
         * Callers fill this before toString, and the encoded output is exactly this map in
         * marshalled form.
         */
        var params: MutableMap<String, String> = HashMap()

        override fun toString(buffer: ProtoBuffer?) {
            val writer = ProtoWriter()
            MapMarshal.marshal(writer, params)
            // With a null buffer, the encoded bytes are silently dropped.
            buffer?.writeBytes(writer.toBytes())
        }

        override fun getMinType() = MinTypeHolder.typeThree

        override fun getMaxType() = MaxTypeHolder.maxType

        override fun unString(buffer: ProtoBuffer?) {

        }
    }

    /**
     * Encoded the same way as BigCustomerInfoReq, but with min type 1 and a val map, so callers
     * change it in place rather than reassign it.
     */
    class BigCustomerParamsReq : EntTypeRange {

        val params = mutableMapOf<String, String>()

        override fun toString(buffer: ProtoBuffer?) {
            val writer = ProtoWriter()
            MapMarshal.marshal(writer, params)
            buffer?.writeBytes(writer.toBytes())
        }

        override fun getMinType() = MinTypeHolder.typeOne

        override fun getMaxType() = MaxTypeHolder.maxType

        override fun unString(buffer: ProtoBuffer?) {

        }
    }

    /**
     * Response of five unsigned 32-bit values followed by a string map; the five fields stay null
     * until unString runs.
     */
    class BigCustomerTypeRsp : EntTypeRange {
        var firstValue: Uint32? = null
        var secondValue: Uint32? = null
        var thirdValue: Uint32? = null
        var fourthValue: Uint32? = null
        var fifthValue: Uint32? = null
        var extras: MutableMap<String, String> = HashMap()

        override fun toString(buffer: ProtoBuffer?) {}

        override fun getMinType() = MinTypeHolder.typeFour

        override fun getMaxType() = MaxTypeHolder.maxType

        /**
         * The pop order is the wire order, so swapping any two lines would put values into the
         * wrong fields.
         */
        override fun unString(buffer: ProtoBuffer?) {
            val reader = ProtoReader(buffer?.readBytes())
            this.firstValue = reader.popUint32()
            this.secondValue = reader.popUint32()
            this.thirdValue = reader.popUint32()
            this.fourthValue = reader.popUint32()
            this.fifthValue = reader.popUint32()
            MapUnmarshal.unmarshal(reader, this.extras)
        }
    }

    /**
     * Request made of a sequence number, a label and a map, pushed in that order, with min type
     * 10.
     */
    class BigCustomerSetReq : EntTypeRange {
        var sequence: Uint32 = Uint32(0)
        var label: String = ""
        var params: MutableMap<String, String> = HashMap()

        override fun toString(buffer: ProtoBuffer?) {
            val writer = ProtoWriter()
            writer.pushUint32(sequence)
            writer.pushString(label)
            MapMarshal.marshal(writer, params)
            buffer?.writeBytes(writer.toBytes())
        }

        override fun getMinType() = MinTypeHolder.typeTen // 10

        override fun getMaxType() = MaxTypeHolder.maxType

        override fun unString(buffer: ProtoBuffer?) {

        }
    }

    /**
     * Response of two strings and then a map; the empty-string defaults remain only if unString is
     * never called.
     */
    class BigCustomerNameRsp : EntTypeRange {
        var firstText: String? = ""
        var secondText: String? = ""
        var params: MutableMap<String, String> = HashMap()

        override fun toString(buffer: ProtoBuffer?) {

        }

        override fun getMinType() = MinTypeHolder.typeNine

        override fun getMaxType() = MaxTypeHolder.maxType

        override fun unString(buffer: ProtoBuffer?) {
            val reader = ProtoReader(buffer?.readBytes())
            this.firstText = reader.popString()
            this.secondText = reader.popString()
            MapUnmarshal.unmarshal(reader, this.params)
        }
    }

    /**
     * Response of two 64-bit ids, a 32-bit status and a map, read in that order.
     */
    class BigCustomerKfRsp : EntTypeRange {
        var uid: Uint64? = null
        var KeFuUid: Uint64? = null
        var status: Uint32? = null
        val extendInfo = mutableMapOf<String, String>()

        /**
         * Overrides Any.toString for logging, separate from the buffer overload below, which
         * writes nothing.
         */
        override fun toString(): String = "BigCustomerKfRsp(uid=$uid, KeFuUid=$KeFuUid, status=$status, extendInfo=$extendInfo)"

        override fun toString(buffer: ProtoBuffer?) {

        }

        override fun getMinType() = MinTypeHolder.typeTwo

        override fun getMaxType() = MaxTypeHolder.maxType

        override fun unString(buffer: ProtoBuffer?) {
            val reader = ProtoReader(buffer?.readBytes())
            uid = reader.popUint64()
            KeFuUid = reader.popUint64()
            status = reader.popUint32()
            MapUnmarshal.unmarshal(reader, extendInfo)
        }
    }

    /**
     * Min type per message: 1 for params, 2 for Kf, 3 for info, 4 for type, 9 for name and 10 for
     * the set request.
     */
    object MinTypeHolder {
        val typeOne: Uint32 = Uint32(1)
        val typeTwo: Uint32 = Uint32(2)
        val typeThree: Uint32 = Uint32(3)
        val typeFour: Uint32 = Uint32(4)
        val typeNine: Uint32 = Uint32(9)
        val typeTen: Uint32 = Uint32(10)
    }

    object MaxTypeHolder {
        /**
         * The value is 9601, used by every message above.
         */
        val maxType: Uint32 = Uint32(9601)
    }



    /**
     * Because the companion is named Registrar, callers can write either
     * BigCustomerMessages.register() or BigCustomerMessages.Registrar.register().
     */
    companion object Registrar {

        /**
         * Registers three request and three response classes; a new message class is only
         * registered if it is added to this list.
         */
        fun register() {
            EntCoreManager.registerAll(
                    BigCustomerInfoReq::class.java,
                    BigCustomerTypeRsp::class.java,
                    BigCustomerSetReq::class.java,
                    BigCustomerNameRsp::class.java,
                    BigCustomerParamsReq::class.java,
                    BigCustomerKfRsp::class.java
            )
        }

    }
}
