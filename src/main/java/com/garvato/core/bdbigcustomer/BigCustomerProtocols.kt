/*
 * Defines the request and response messages of one protocol module, each an EntTypeRange that
 * reports a fixed pair of max and min types taken from MaxTypes and MinTypes.
 * Registrar.registerProtocols hands all nine classes to EntCoreManager in a single call. Request
 * classes write their fields through a ProtoWriter in a fixed order, then copy the bytes into the
 * given buffer. Response classes read the buffer through a ProtoReader in a fixed order. Each
 * write or read order is the byte layout of that message, so it must match the other side field
 * for field.
 */
package com.garvato.core.bdbigcustomer

import base.EntTypeRange
import com.yy.mobile.yyprotocol.core.MapMarshal
import com.yy.mobile.yyprotocol.core.MapUnmarshal
import com.yy.mobile.yyprotocol.core.ProtoBuffer
import com.yy.mobile.yyprotocol.core.ProtoReader
import com.yy.mobile.yyprotocol.core.ProtoWriter
import com.yy.mobile.yyprotocol.core.Uint32
import com.yy.mobile.yyprotocol.core.Uint64
import com.garvato.core.ent.EntCoreManager

class BigCustomerProtocols {
    companion object Registrar {
        // Registers every message class of this module.
        fun registerProtocols() {
            // The list holds nine classes. A message class left out here is not handed to
            // EntCoreManager by this call, so adding a message means adding its class to this list
            // too.
            EntCoreManager.registerAll(
                StatusRequest::class.java,
                StatusResponse::class.java,
                UserStatusRequest::class.java,
                UserStatusResponse::class.java,
                ForbiddenInfoRequest::class.java,
                ForbiddenInfoResponse::class.java,
                ForbiddenReportRequest::class.java,
                ForbiddenReportResponse::class.java,
                ListResponse::class.java
            )
        }
    }

    /**
     * Holds the min type of each message. All nine values differ, so each class's pair of max and
     * min types is unique, even among classes that share a max type.
     */
    object MinTypes {
        val statusRequestType = Uint32(100)
        val statusResponseType = Uint32(101)
        val listResponseType = Uint32(102)
        val userStatusRequestType = Uint32(200)
        val forbiddenInfoRequestType = Uint32(105)
        val forbiddenInfoResponseType = Uint32(106)
        val forbiddenReportRequestType = Uint32(107)
        val forbiddenReportResponseType = Uint32(108)
        val userStatusResponseType = Uint32(201)
    }

    /**
     * Each class picks one of these two values for its maxType: maxTypeHigh for StatusRequest,
     * StatusResponse, UserStatusRequest, UserStatusResponse and ListResponse, maxTypeLow for the
     * rest.
     */
    object MaxTypes {
        val maxTypeLow = Uint32(9601)
        val maxTypeHigh = Uint32(9778)
    }

    /**
     * Sends only the extras map and reports the pair 9778 and 100. With an empty map, the payload
     * is just the marshalled form of an empty map.
     */
    class StatusRequest : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeHigh
        override fun getMinType(): Uint32 = MinTypes.statusRequestType

        var extras: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            val pw = ProtoWriter()
            MapMarshal.marshalStringMap(pw, extras)
            // The whole payload is built in pw first and then copied into bs in one write. When bs
            // is null, the bytes are built and then dropped.
            bs?.writeBytes(pw.toBytes())
        }

        override fun unString(bs: ProtoBuffer?) {
            // Outgoing only; nothing to read.
        }
    }

    class StatusResponse : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeHigh
        override fun getMinType(): Uint32 = MinTypes.statusResponseType

        /**
         * Every field stays null until unString runs, so code using an instance must check for
         * null or only read it after decoding.
         */
        var maxType2: Uint32? = null
        var sessionId: Uint64? = null
        var pageSize: Uint32? = null
        var pageIndex: Uint32? = null
        var title: String? = null
        var name: String? = null
        var token: String? = null
        var attributes: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            // Incoming only; nothing to write.
        }

        override fun unString(bs: ProtoBuffer?) {
            // The order of the reads is the wire layout: a uint32, a uint64, two uint32s, three
            // strings, then a string map. Swapping any two steps shifts every later field.
            val pr = ProtoReader(bs?.readBytes())
            maxType2 = pr.readUint32()
            sessionId = pr.readUint64()
            pageSize = pr.readUint32()
            pageIndex = pr.readUint32()
            title = pr.readString()
            name = pr.readString()
            token = pr.readString()
            // attributes is passed to MapUnmarshal to be filled, not reassigned, so the same map
            // instance is kept.
            MapUnmarshal.unmarshalStringMap(pr, attributes)
        }
    }

    class UserStatusRequest : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeHigh
        override fun getMinType(): Uint32 = MinTypes.userStatusRequestType

        /**
         * total defaults to zero, so a request sent without setting it writes a uint64 of 0.
         */
        var total: Uint64 = Uint64(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            val pw = ProtoWriter()
            // The layout is the uint64 total followed by the string map. ForbiddenInfoRequest
            // writes the same layout, so only the type pair tells them apart: 9778 and 200 here,
            // 9601 and 105 there.
            pw.writeUint64(total)
            MapMarshal.marshalStringMap(pw, extras)
            bs?.writeBytes(pw.toBytes())
        }

        override fun unString(bs: ProtoBuffer?) {
            // Outgoing only; nothing to read.
        }
    }

    class UserStatusResponse : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeHigh
        override fun getMinType(): Uint32 = MinTypes.userStatusResponseType

        var maxType2: Uint32? = null
        var sessionId: Uint64? = null
        var pageSize: Uint32? = null
        var pageIndex: Uint32? = null
        var title: String? = null
        var name: String? = null
        var token: String? = null
        var attributes: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            // Incoming only; nothing to write.
        }

        /**
         * This has the same read order as StatusResponse and ListResponse. Change all three
         * together if they must stay alike.
         */
        override fun unString(bs: ProtoBuffer?) {
            val pr = ProtoReader(bs?.readBytes())
            maxType2 = pr.readUint32()
            sessionId = pr.readUint64()
            pageSize = pr.readUint32()
            pageIndex = pr.readUint32()
            title = pr.readString()
            name = pr.readString()
            token = pr.readString()
            MapUnmarshal.unmarshalStringMap(pr, attributes)
        }
    }

    class ForbiddenInfoRequest : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeLow
        override fun getMinType(): Uint32 = MinTypes.forbiddenInfoRequestType

        var total: Uint64 = Uint64(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            val pw = ProtoWriter()
            pw.writeUint64(total)
            MapMarshal.marshalStringMap(pw, extras)
            bs?.writeBytes(pw.toBytes())
        }

        override fun unString(bs: ProtoBuffer?) {
            // Outgoing only; nothing to read.
        }
    }

    class ForbiddenInfoResponse : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeLow
        override fun getMinType(): Uint32 = MinTypes.forbiddenInfoResponseType

        /**
         * Unlike the other responses, the numeric fields here start at zero and maxType2 is a
         * String. The read order also differs: a uint64, a string, two uint32s, a string, then the
         * map.
         */
        var sessionId: Uint64 = Uint64(0)
        var title: String? = null
        var pageSize: Uint32 = Uint32(0)
        var pageIndex: Uint32 = Uint32(0)
        var maxType2: String? = null
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            // Incoming only; nothing to write.
        }

        override fun unString(bs: ProtoBuffer?) {
            val pr = ProtoReader(bs?.readBytes())
            sessionId = pr.readUint64()
            title = pr.readString()
            pageSize = pr.readUint32()
            pageIndex = pr.readUint32()
            maxType2 = pr.readString()
            MapUnmarshal.unmarshalStringMap(pr, extras)
        }
    }

    class ForbiddenReportRequest : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeLow
        override fun getMinType(): Uint32 = MinTypes.forbiddenReportRequestType

        /**
         * Example: total 5 and count 2 are written as a uint64 of 5, then a uint32 of 2, then the
         * extras map.
         */
        var total: Uint64 = Uint64(0)
        var count: Uint32 = Uint32(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            val pw = ProtoWriter()
            pw.writeUint64(total)
            pw.writeUint32(count)
            MapMarshal.marshalStringMap(pw, extras)
            bs?.writeBytes(pw.toBytes())
        }

        override fun unString(bs: ProtoBuffer?) {
            // Outgoing only; nothing to read.
        }
    }

    class ForbiddenReportResponse : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeLow
        override fun getMinType(): Uint32 = MinTypes.forbiddenReportResponseType

        var count: Uint32 = Uint32(0)
        /**
         * total is nullable even though it starts at zero. After unString it holds whatever
         * readUint64 returned.
         */
        var total: Uint64? = Uint64(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            // Incoming only; nothing to write.
        }

        override fun unString(bs: ProtoBuffer?) {
            val pr = ProtoReader(bs?.readBytes())
            // This reads count before total, the reverse of the order ForbiddenReportRequest writes
            // them.
            count = pr.readUint32()
            total = pr.readUint64()
            MapUnmarshal.unmarshalStringMap(pr, extras)
        }
    }

    /**
     * Has the same fields and read layout as StatusResponse and UserStatusResponse and differs
     * only in its type pair, 9778 and 102.
     */
    class ListResponse : EntTypeRange {
        override fun getMaxType(): Uint32 = MaxTypes.maxTypeHigh
        override fun getMinType(): Uint32 = MinTypes.listResponseType

        /**
         * These fields are null until unString fills them, as in the other two responses with this
         * layout.
         */
        var maxType2: Uint32? = null
        var sessionId: Uint64? = null
        var pageSize: Uint32? = null
        var pageIndex: Uint32? = null
        var title: String? = null
        var name: String? = null
        var token: String? = null
        var attributes: Map<String, String> = HashMap()

        override fun toString(bs: ProtoBuffer?) {
            // Incoming only; nothing to write.
        }

        override fun unString(bs: ProtoBuffer?) {
            val pr = ProtoReader(bs?.readBytes())
            maxType2 = pr.readUint32()
            sessionId = pr.readUint64()
            pageSize = pr.readUint32()
            pageIndex = pr.readUint32()
            title = pr.readString()
            name = pr.readString()
            token = pr.readString()
            MapUnmarshal.unmarshalStringMap(pr, attributes)
        }
    }
}
