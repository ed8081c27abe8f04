package com.yy.mobile.dreamer.baseapi.common

/**
 * The domains of the app's servers. None can be reached from here: each is the host that the
 * "app.server.host" setting names, this machine by default.
 */
class BaseApiProvider private constructor() {
    private val host: String get() = System.getProperty("app.server.host", "127.0.0.1")

    fun peiwanBS2Domain(): String = host

    fun yyStaticDomain(): String = host

    /** The scheme of the server host: plain http on this machine. */
    fun https(): String = "http://"

    fun appProduct(): String = host

    fun appTest(): String = host

    fun hdYoDomain(): String = host

    fun hdYoTestDomain(): String = host

    companion object {
        private val INSTANCE = BaseApiProvider()

        @JvmStatic
        fun getInstance(): BaseApiProvider = INSTANCE
    }
}
