package app.rtc.api

// 对Rtc Sdk实例 进行 初始化,创建...等操作
interface RtcLifecycle {
    /**
     * This interface enforces no order between these calls.
     */
    fun initRtc()
    fun createRtc()
    fun destroyRtc()
}
