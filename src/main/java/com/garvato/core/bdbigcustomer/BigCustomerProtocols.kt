package com.garvato.core.bdbigcustomer

import com.yy.mobile.yyprotocol.core.Uint32
import com.yy.mobile.yyprotocol.core.Uint64
import com.yy.mobile.yyprotocol.core.__0
import com.yy.mobile.yyprotocol.core.__4
import com.yy.mobile.yyprotocol.core.__5
import com.yy.mobile.yyprotocol.core.__8
import com.yy.mobile.yyprotocol.core.__9
import com.garvato.core.ent.EntCoreManager

/**
 * Each message class is identified by its maxType and minType pair. All nine pairs in this file
 * are distinct.
 */
class BigCustomerProtocols {
    companion object Registrar {
        // Registers every message class of this module.
        fun registerProtocols() {
            // Every class declared below appears in this list. A new message class has to be added
            // here as well.
            EntCoreManager.registerAll(
                StringMapRequest::class.java,
                DetailResponse::class.java,
                SimpleRequest::class.java,
                DetailRequest::class.java,
                SimpleResponse::class.java,
                TaggedResponse::class.java,
                CountedRequest::class.java,
                CountedResponse::class.java,
                ListResponse::class.java
            )
        }
    }

    /**
     * These names do not follow the classes that use them: SimpleRequest uses taggedResponseType
     * and ListResponse uses taggedRequestType. Look up a class's minType getter rather than
     * matching by name.
     */
    object MinTypes {
        val simpleRequestType = Uint32(100)
        val simpleResponseType = Uint32(101)
        val taggedRequestType = Uint32(102)
        val taggedResponseType = Uint32(200)
        val listRequestType = Uint32(105)
        val listResponseType = Uint32(106)
        val countedRequestType = Uint32(107)
        val countedResponseType = Uint32(108)
        val detailRequestType = Uint32(201)
    }

    /**
     * Each class picks one of these two values for its maxType: maxTypeHigh for StringMapRequest,
     * DetailResponse, SimpleRequest, DetailRequest and ListResponse, maxTypeLow for the rest.
     */
    object MaxTypes {
        val maxTypeLow = Uint32(9601)
        val maxTypeHigh = Uint32(9778)
    }

    class StringMapRequest : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeHigh
        override val minType: Uint32 get() = MinTypes.simpleRequestType

        var extras: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            val pw = __5()
            __4.__f(pw, extras)
            // When bs is null the safe call is skipped and the packed bytes are dropped.
            bs?.__3(pw.__o())
        }

        override fun unString(bs: __0?) {
            // Outgoing only; nothing to read.
        }
    }

    class DetailResponse : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeHigh
        override val minType: Uint32 get() = MinTypes.simpleResponseType

        var maxType2: Uint32? = null
        var sessionId: Uint64? = null
        var pageSize: Uint32? = null
        var pageIndex: Uint32? = null
        var title: String? = null
        var name: String? = null
        var token: String? = null
        var attributes: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            // Incoming only; nothing to write.
        }

        /**
         * Each field comes from a separate call on the same reader, so the order of these calls
         * fixes the layout. Moving one line shifts every field after it.
         */
        override fun unString(bs: __0?) {
            val pr = __9(bs?.__1())
            maxType2 = pr.__c()
            sessionId = pr.__d()
            pageSize = pr.__c()
            pageIndex = pr.__c()
            title = pr.__8()
            name = pr.__8()
            token = pr.__8()
            __8.__h(pr, attributes)
        }
    }

    class SimpleRequest : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeHigh
        override val minType: Uint32 get() = MinTypes.taggedResponseType

        var total: Uint64 = Uint64(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            val pw = __5()
            // The write order is total, then the extras map. The receiver has to read them in this
            // order.
            pw.__b(total)
            __4.__f(pw, extras)
            bs?.__3(pw.__o())
        }

        override fun unString(bs: __0?) {
            // Outgoing only; nothing to read.
        }
    }

    class DetailRequest : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeHigh
        override val minType: Uint32 get() = MinTypes.detailRequestType

        var maxType2: Uint32? = null
        var sessionId: Uint64? = null
        var pageSize: Uint32? = null
        var pageIndex: Uint32? = null
        var title: String? = null
        var name: String? = null
        var token: String? = null
        var attributes: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            // Incoming only; nothing to write.
        }

        /**
         * This has the same read order as DetailResponse and ListResponse. Change all three
         * together if they must stay alike.
         */
        override fun unString(bs: __0?) {
            val pr = __9(bs?.__1())
            maxType2 = pr.__c()
            sessionId = pr.__d()
            pageSize = pr.__c()
            pageIndex = pr.__c()
            title = pr.__8()
            name = pr.__8()
            token = pr.__8()
            __8.__h(pr, attributes)
        }
    }

    class SimpleResponse : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeLow
        override val minType: Uint32 get() = MinTypes.listRequestType

        var total: Uint64 = Uint64(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            val pw = __5()
            pw.__b(total)
            __4.__f(pw, extras)
            bs?.__3(pw.__o())
        }

        override fun unString(bs: __0?) {
            // Outgoing only; nothing to read.
        }
    }

    class TaggedResponse : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeLow
        override val minType: Uint32 get() = MinTypes.listResponseType

        var sessionId: Uint64 = Uint64(0)
        var title: String? = null
        var pageSize: Uint32 = Uint32(0)
        var pageIndex: Uint32 = Uint32(0)
        /**
         * Here maxType2 is a String read between the page fields and the map. The other response
         * classes hold a Uint32 under that name, read first.
         */
        var maxType2: String? = null
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            // Incoming only; nothing to write.
        }

        override fun unString(bs: __0?) {
            val pr = __9(bs?.__1())
            sessionId = pr.__d()
            title = pr.__8()
            pageSize = pr.__c()
            pageIndex = pr.__c()
            maxType2 = pr.__8()
            __8.__h(pr, extras)
        }
    }

    class CountedRequest : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeLow
        override val minType: Uint32 get() = MinTypes.countedRequestType

        var total: Uint64 = Uint64(0)
        var count: Uint32 = Uint32(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            val pw = __5()
            // The write order is total, count, then extras.
            pw.__b(total)
            pw.__a(count)
            __4.__f(pw, extras)
            bs?.__3(pw.__o())
        }

        override fun unString(bs: __0?) {
            // Outgoing only; nothing to read.
        }
    }

    class CountedResponse : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeLow
        override val minType: Uint32 get() = MinTypes.countedResponseType

        var count: Uint32 = Uint32(0)
        var total: Uint64? = Uint64(0)
        var extras: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            // Incoming only; nothing to write.
        }

        override fun unString(bs: __0?) {
            val pr = __9(bs?.__1())
            // This reads count before total, the reverse of the order CountedRequest writes them.
            count = pr.__c()
            total = pr.__d()
            __8.__h(pr, extras)
        }
    }

    class ListResponse : ProtocolBase.Packable {
        override val maxType: Uint32 get() = MaxTypes.maxTypeHigh
        override val minType: Uint32 get() = MinTypes.taggedRequestType

        var maxType2: Uint32? = null
        var sessionId: Uint64? = null
        var pageSize: Uint32? = null
        var pageIndex: Uint32? = null
        var title: String? = null
        var name: String? = null
        var token: String? = null
        var attributes: Map<String, String> = HashMap()

        override fun toString(bs: __0?) {
            // Incoming only; nothing to write.
        }

        override fun unString(bs: __0?) {
            val pr = __9(bs?.__1())
            maxType2 = pr.__c()
            sessionId = pr.__d()
            pageSize = pr.__c()
            pageIndex = pr.__c()
            title = pr.__8()
            name = pr.__8()
            token = pr.__8()
            __8.__h(pr, attributes)
        }
    }
}
