/*
 * Holds one mutable bottom red dot flag, set first by the constructor; each read logs the getter
 * name under this class's tag, and each write logs the setter name with the new value.
 */
package com.yy.core.room.play

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class UpdateBottomRedDotEvent(showBottomDot: Boolean) {
    var showBottomDot: Boolean = showBottomDot
        get() {
            LogInjectManager.info(
                "Inject_UpdateBottomRedDotEvent",
                arrayOf<Any?>("getShowBottomDot")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_UpdateBottomRedDotEvent",
                arrayOf<Any?>("setShowBottomDot", value)
            )
            field = value
        }
}
