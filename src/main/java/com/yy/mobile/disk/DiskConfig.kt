package com.yy.mobile.disk

/** The disk clean-up settings: on or off, check interval, size limits (MB) and folder thresholds. */
data class DiskConfig(
    val isOpen: Boolean,
    val timerDuration: Long,
    val limitMaxSizeNormal: Int,
    val limitMaxSizeVip: Int,
    val pluginSize: Int,
    val thresholdMap: Map<String, Double>,
    val forceUse: Boolean
) {
    fun describe(): String = toString()
}
