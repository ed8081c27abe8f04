/*
 * Carries a channel id and a kicked user id as two non-null longs. Each read logs the getter name
 * under this class's tag, then returns the stored value.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientOnKickInfoArgs {
    val sid: Long
        get() {
            LogInjectManager.info("Inject_RoomClientOnKickInfoArgs",arrayOf("getSid"))
            return field
        }
    val kickedUid: Long
        get() {
            LogInjectManager.info("Inject_RoomClientOnKickInfoArgs",arrayOf("getKickedUid"))
            return field
        }

    constructor(sid: Long, kickedUid: Long) {
        this.sid = sid
        this.kickedUid = kickedUid
    }
}
