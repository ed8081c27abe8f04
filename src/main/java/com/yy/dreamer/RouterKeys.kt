package com.yy.dreamer

/** The extra keys of the app's router pages. */
object RouterKeys {
    /** The login page: whether it was opened from a third-party login. */
    object Login {
        @JvmStatic
        fun fromThirdPartyKey(): String = "login_from_tp"
    }
}
