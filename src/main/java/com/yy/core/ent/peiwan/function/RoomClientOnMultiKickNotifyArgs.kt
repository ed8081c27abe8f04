/*
 * Holds a nullable reason string. Each read of reason logs "getReason" and returns the value set
 * at construction.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientOnMultiKickNotifyArgs {
    val reason: String?
        get() {
            LogInjectManager.info("Inject_RoomClientOnMultiKickNotifyArgs",arrayOf("getReason"))
            return field
        }

    constructor(reason: String?) {
        this.reason = reason
    }
}
