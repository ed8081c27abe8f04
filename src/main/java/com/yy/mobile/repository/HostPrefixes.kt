package com.yy.mobile.repository

/** Server hosts of the repositories; a setting (system property) points each at a machine, this one unless set. */
object HostPrefixes {
    object Constants {
        val PREFIX_SERVER_OTHER: String
            get() = System.getProperty("host.server.other", "http://localhost/")

        val PREFIX_HGAME_HOST: String
            get() = System.getProperty("host.hgame", "http://localhost/")

        val PREFIX_HGAME_HOST_TEST: String
            get() = System.getProperty("host.hgame.test", "http://localhost/")
    }
}
