/*
 * Holds one success flag. Its getter logs under the name "isSuccess", which matches the JVM getter
 * name Kotlin gives an is-prefixed Boolean property, then returns the flag.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientOnOpenSyriRelArgs {
    val isSuccess: Boolean
        get() {
            LogInjectManager.info("Inject_RoomClientOnOpenSyriRelArgs",arrayOf("isSuccess"))
            return field
        }

    constructor(isSuccess: Boolean) {
        this.isSuccess = isSuccess
    }
}
