/*
 * Groups a key, a name and a boolean value; @Keep stops R8/ProGuard from removing or renaming it.
 */
package com.yy.dreamer.webview

import androidx.annotation.Keep

@Keep
data class EffectConfig(
    val key: String,
    val name: String,
    val value: Boolean
)
