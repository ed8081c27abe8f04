package com.yy.mobile.http.dns

import com.yy.gslbsdk.HttpDnsService

/** Holds the app's one HTTP DNS service. */
class DnsConfig private constructor() {
    val httpDnsService: HttpDnsService = HttpDnsService()

    companion object {
        private val INSTANCE = DnsConfig()

        @JvmStatic
        fun inst(): DnsConfig = INSTANCE
    }
}
