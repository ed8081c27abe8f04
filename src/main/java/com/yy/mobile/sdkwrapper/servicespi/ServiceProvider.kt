package com.yy.mobile.sdkwrapper.servicespi

/**
 * Hands out the service-group link, ProtocolProcessor.INSTANCE, under the accessors its callers use.
 */
interface ServiceProvider {
    companion object {
        val service: ServiceProtocol
            get() = ProtocolProcessor.INSTANCE

        fun get(): ServiceProtocol = ProtocolProcessor.INSTANCE
    }

    object ServiceProviderHolder {
        @JvmStatic
        fun getInstance(): ServiceProtocol = ProtocolProcessor.INSTANCE
    }
}
