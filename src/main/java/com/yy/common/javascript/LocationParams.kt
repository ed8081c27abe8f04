package com.yy.common.javascript

import java.io.Serializable

/**
 * Where a web dialog sits: its key and url, gravity, dim amount, and its frame in portrait and in
 * landscape (dp; a missing size fills the screen).
 */
class LocationParams : Serializable {
    var actKey: String? = null
    var actUrl: String? = null
    var gravity: Int = 0
    var dimAmount: Float = 0.5f
    var portrait: Frame? = null
    var landscape: Frame? = null

    class Frame : Serializable {
        var x: Float? = null
        var y: Float? = null
        var width: Float? = null
        var height: Float? = null
    }

    override fun toString() = "LocationParams(actKey=$actKey, actUrl=$actUrl, gravity=$gravity)"
}
