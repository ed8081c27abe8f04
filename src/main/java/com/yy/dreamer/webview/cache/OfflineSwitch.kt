/*
 * On/off flag for offline web resources, stored in shared prefs and on by default.
 */
package com.yy.dreamer.webview.cache

import com.yy.mobile.util.pref.SharedPrefs

/**
 * 离线包开关
 */
object OfflineSwitch {

    private const val SWITCH_KEY = "web_offline_switch"
    private var cachedSwitch: Boolean? = null
    fun isEnabled(): Boolean {
        // The in-memory value exists only after setEnabled, so until then each read goes to prefs.
        return cachedSwitch ?: SharedPrefs.getInstance().getBoolean(SWITCH_KEY, true)
    }

    fun setEnabled(enabled: Boolean) {
        cachedSwitch = enabled
        SharedPrefs.getInstance().putBoolean(SWITCH_KEY, enabled)
    }
}
