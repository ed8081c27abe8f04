/*
 * Every accessor here, the nested Holder included, reads ProtocolProcessor.INSTANCE on each call,
 * so all callers share one link object.
 */
package com.yy.mobile.sdkwrapper.servicespi

/**
 * Hands out the service-group link, ProtocolProcessor.INSTANCE, under the accessors its callers use.
 */
object ServiceSpi {
    /**
     * Java reads this as a static field.
     */
    @JvmField
    val instance: Holder = Holder

    val service: ServiceProtocol
        get() = ProtocolProcessor.INSTANCE

    val channelService: ServiceProtocol
        get() = ProtocolProcessor.INSTANCE

    @JvmStatic
    fun instance(): ServiceProtocol = ProtocolProcessor.INSTANCE

    @JvmStatic
    fun getInstance(): ServiceProtocol = ProtocolProcessor.INSTANCE

    object Holder {
        val service: ServiceProtocol
            get() = ProtocolProcessor.INSTANCE

        fun get(): ServiceProtocol = ProtocolProcessor.INSTANCE
    }
}
