package com.yy.mobile.repository

import com.yy.mobile.dreamer.baseapi.common.BaseApiProvider

/**
 * The addresses that the host providers hand out. None of the app's servers can be reached from
 * here: each is the server host that BaseApiProvider gives, this machine by default.
 */
object HostPrefixes {
    object Constants {
        private val SERVER = "http://" + BaseApiProvider.getInstance().peiwanBS2Domain() + "/"

        /** The home page's other web APIs. */
        @JvmField
        val PREFIX_SERVER_OTHER = SERVER + "other/"

        @JvmField
        val PREFIX_HGAME_HOST = SERVER + "hgame/"

        @JvmField
        val PREFIX_HGAME_HOST_TEST = SERVER + "hgame-test/"
    }
}
