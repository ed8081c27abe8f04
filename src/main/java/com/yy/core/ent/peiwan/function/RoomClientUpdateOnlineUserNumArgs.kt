/*
 * Carries one online count as a non-null long. Reading it logs "getMOnlineCount" and returns the
 * value set at construction.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientUpdateOnlineUserNumArgs {
    val mOnlineCount: Long
        get() {
            LogInjectManager.info("Inject_RoomClientUpdateOnlineUserNumArgs",arrayOf("getMOnlineCount"))
            return field
        }

    constructor(mOnlineCount: Long) {
        this.mOnlineCount = mOnlineCount
    }
}
