/*
 * Declares a config class bound by BssConfig annotations to bssCode dreamer, holding one nullable
 * switch for the moment tab whose reads and writes are logged through LogInjectManager.
 */
package com.yy.core.home.bean

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue

@BssConfig(bssCode = "dreamer", name = "DreamerHomePluginSwitchConfig")
class HomePluginSwitchConfig {

    /**
     * 动态Tab的开关
     */
    @BssValue(key = "momentTabSwitch", property = "pluginHome_switch")
    var momentTabSwitch: Boolean? = null
        get() {
            val value = field
            LogInjectManager.info("Inject_HomePluginSwitchConfig", arrayOf<Any?>("getMomentTabSwitch"))
            return value
        }
        set(value) {
            LogInjectManager.info("Inject_HomePluginSwitchConfig", arrayOf<Any?>("setMomentTabSwitch", value))
            field = value
        }

    override fun toString(): String {
        return "momentTabSwitch=$momentTabSwitch"
    }
}
