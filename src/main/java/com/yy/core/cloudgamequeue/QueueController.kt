package com.yy.core.cloudgamequeue

/**
 * The cloud-game queue's state kept across its float views: where the float was last left.
 */
class QueueController private constructor() {
    /** The float's last x and y in pixels, null until one is saved. */
    var floatPosition: Pair<Int, Int>? = null
        private set

    fun setFloatPosition(x: Int, y: Int) {
        floatPosition = Pair(x, y)
    }

    companion object {
        private val instance = QueueController()

        @JvmStatic
        fun getInstance() = instance
    }
}
