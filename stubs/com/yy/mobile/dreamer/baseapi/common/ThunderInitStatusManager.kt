// Stand-in for the host's base API (outside code): whether the Thunder media (RTC) engine has been
// started; whoever starts the engine sets it.
package com.yy.mobile.dreamer.baseapi.common

object ThunderInitStatusManager {
    @JvmField
    val instance: ThunderInitStatusManager = this

    class InitStatus(private val init: Boolean) {
        fun isInit(): Boolean = init

        fun isInitialized(): Boolean = init
    }

    @Volatile
    private var status = InitStatus(false)

    fun getStatus(): InitStatus = status

    fun getInitStatus(): InitStatus = status

    fun setInitialized(init: Boolean) {
        status = InitStatus(init)
    }
}
