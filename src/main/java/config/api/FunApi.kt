/*
 * Declares feature flags, a level limit key and a system-info string defaulting to empty.
 */
package config.api

interface FunApi {

    val isNeedShowGuide: Boolean

    val isNeedShowDouTask: Boolean

    val levelLimitKey: String

    val isNeedFocusUser: Boolean

    fun activeBarSystemInfo(): String {
        return ""
    }
}
