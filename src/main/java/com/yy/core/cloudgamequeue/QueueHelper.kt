package com.yy.core.cloudgamequeue

/**
 * Reads for the cloud-game queue's float views.
 */
object QueueHelper {
    /** Where the in-app float window stands, null before it was placed. */
    @JvmStatic
    fun getFloatPosition(): Pair<Float, Float>? = FloatWindowProxy.getPosition()
}
