/*
 * Singleton check of the draw-over-other-apps permission. Below Android 6.0 (API 23) it returns
 * true without asking, because Settings.canDrawOverlays only exists from that level on.
 */
package com.garvato.core.utils.permission

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The overlay (floating window) permission check.
 */
class PermissionHelper private constructor() {

    fun checkPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    companion object {
        private val instance = PermissionHelper()

        @JvmStatic
        fun getInstance(): PermissionHelper = instance
    }
}
