/*
 * Wraps one nullable MultiKickEvent. The getter logs "getKick" before returning the reference
 * passed to the constructor.
 */
package com.yy.core.ent.peiwan.function

import event.MultiKickEvent

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class RoomClientOnKickMultiArgs {
    val kick: MultiKickEvent?
        get() {
            LogInjectManager.info("Inject_RoomClientOnKickMultiArgs",arrayOf("getKick"))
            return field
        }

    constructor(kick: MultiKickEvent?) {
        this.kick = kick
    }
}
