/*
 * Per-host grant where allowAll permits every module, otherwise the modules map decides.
 */
package com.yy.dreamer.webview.utils

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class ApiPermission(
    val allowAll: Boolean,
    val modules: Map<String, ModulePermission>
)
