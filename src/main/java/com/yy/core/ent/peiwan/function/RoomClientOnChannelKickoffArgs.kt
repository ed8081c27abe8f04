/*
 * Wraps a single nullable KickoffEvent named et. Reading it logs "getEt" under this class's tag
 * and returns the value given to the constructor.
 */
package com.yy.core.ent.peiwan.function

import kick.KickoffEvent

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientOnChannelKickoffArgs {
    val et: KickoffEvent?
        get() {
            LogInjectManager.info("Inject_RoomClientOnChannelKickoffArgs",arrayOf("getEt"))
            return field
        }

    constructor(et: KickoffEvent?) {
        this.et = et
    }
}
