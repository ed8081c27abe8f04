package com.yy.core.ui.widget.photo.config

import com.example.configcenter.Publess

/** The photo pickers' switches, read from the config centre's SAFBizConfig. */
object PhotoConfig {
    /** Whether single photos are picked through the system's document picker (SAF). */
    @JvmStatic
    fun isSafEnabled(): Boolean = Publess.of(SAFBizConfig::class.java).data.enable
}
