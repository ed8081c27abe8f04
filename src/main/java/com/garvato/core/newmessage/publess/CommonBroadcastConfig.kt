/*
 * Holds three integer switches that annotations bind to keys of the ui_feedback config. Each
 * getter and setter logs the access through LogInjectManager before it reads or writes the backing
 * field.
 */
package com.garvato.core.newmessage.publess

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
@BssConfig(bssCode = "dreamer", name = "ui_feedback")
class CommonBroadcastConfig {
    /**
     * Starts at 0 until a value comes through the setter. Unlike the other two getters, this
     * getter logs the bare key name instead of a get-prefixed label.
     */
    @BssValue(key="isEffectUseNewBroadcast", property = "ui_feedback")
    var isEffectUseNewBroadcast = 0
        get() {
            LogInjectManager.info("Inject_CommonBroadcastConfig", arrayOf<Any?>("isEffectUseNewBroadcast"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_CommonBroadcastConfig", arrayOf<Any?>("setEffectUseNewBroadcast", value))
            field = value
        }

    @BssValue(key="publicChatSwitchEnabled", property = "ui_feedback")
    var publicChatSwitchEnabled = 0
        get() {
            LogInjectManager.info("Inject_CommonBroadcastConfig", arrayOf<Any?>("getPublicChatSwitchEnabled"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_CommonBroadcastConfig", arrayOf<Any?>("setPublicChatSwitchEnabled", value))
            field = value
        }

    /**
     * This one defaults to 1, while the other two switches start at 0 before any value is set.
     */
    @BssValue(key = "enable", property = "ui_feedback")
    var enable = 1
        get() {
            LogInjectManager.info("Inject_CommonBroadcastConfig", arrayOf<Any?>("getEnable"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_CommonBroadcastConfig", arrayOf<Any?>("setEnable", value))
            field = value
        }

    /**
     * Reads all three properties through their getters, so building this string also writes three
     * log lines.
     */
    override fun toString(): String {
        return "CommonBroadcastConfig(enable=$enable,publicChatSwitchEnabled=$publicChatSwitchEnabled)"+",isEffectUseNewBroadcast=$isEffectUseNewBroadcast)"
    }
}
