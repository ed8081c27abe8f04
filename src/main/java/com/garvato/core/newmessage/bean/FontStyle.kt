/*
 * Holds optional text styling: a colour string, font sizes keyed by platform and a bold flag.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class FontStyle constructor(
    val color: String?,
    val fontSize: Map<String, Int>?,
    val bold: Boolean?
) {
    override fun toString(): String {
        return "FontStyle(color=$color, fontSize=$fontSize, bold=$bold)"
    }
}
