package com.yy.dreamer

/** Extra keys of the router pages. */
object RouteKeys {
    /** Whether the page goes on to the main page when it is done (the key the login page reads). */
    @JvmStatic
    fun toMainKey(): String = "toMain"
}
