/*
 * Per-module grant where allowAllMethod permits any method, otherwise only allowedMethods.
 */
package com.yy.dreamer.webview.utils

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class ModulePermission(
    val allowAllMethod: Boolean,
    val allowedMethods: Set<String>
)
