package com.yy.core.yyp.smart

import kotlin.jvm.JvmStatic
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Calls are forwarded to remote.
 */
class SmartFlyper internal constructor(private val remote: SmartRouter) : SmartRouter by remote {
    companion object {
        const val TAG: String = "SmartFlyper"

        /**
         * The single instance is built on first use, under a lock.
         */
        private val mInstance: SmartFlyper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SmartFlyperInstanceLoader() }

        @JvmStatic
        val default: SmartRouter
            get() = mInstance

        fun <T> createService(service: Class<T>) = mInstance.create(service)

        @JvmStatic
        fun instance(): SmartRouter = mInstance

        /** The service factory as most callers reach it. */
        @JvmStatic
        fun getInstance(): ServiceFactory = ServiceFactory

        /** The router itself, for callers that reach the factory as instance.service. */
        val instance: SmartFlyper
            @JvmName("getFlyper") get() = mInstance
    }

    val service: ServiceFactory
        get() = ServiceFactory

    /** create(X) answers the API registered for X, which must be there. */
    object ServiceFactory {
        @JvmStatic
        fun getInstance(): ServiceFactory = this

        fun <T> create(service: Class<T>): T = createService(service)!!
    }

    override fun <T> registerCoroutinesBroadcast(method: SmartMethod): ReceiveChannel<T?> {
        return remote.registerCoroutinesBroadcast(method)
    }

    override suspend fun <T> sendCoroutines(method: SmartMethod): T? {
        return remote.sendCoroutines(method)
    }

    override fun <T> send(method: SmartMethod): T? {
        return remote.send(method)
    }
}
