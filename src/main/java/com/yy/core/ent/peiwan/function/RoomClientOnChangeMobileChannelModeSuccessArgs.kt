/*
 * Holds a nullable MobileChannelInfo.SpeakModal and a Boolean b. Both getters log their own name
 * before returning the value set once in the constructor.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.channel.MobileChannelInfo

class RoomClientOnChangeMobileChannelModeSuccessArgs {
    val b: Boolean
        get() {
            LogInjectManager.info("Inject_RoomClientOnChangeMobileChannelModeSuccessArgs",arrayOf("getB"))
            return field
        }
    val speakModal: MobileChannelInfo.SpeakModal?
        get() {
            LogInjectManager.info("Inject_RoomClientOnChangeMobileChannelModeSuccessArgs",arrayOf("getSpeakModal"))
            return field
        }

    /**
     * The parameters run speakModal first and b second, the reverse of the property order, so
     * positional calls must follow this order.
     */
    constructor(speakModal: MobileChannelInfo.SpeakModal?, b: Boolean) {
        this.speakModal = speakModal
        this.b = b
    }
}
