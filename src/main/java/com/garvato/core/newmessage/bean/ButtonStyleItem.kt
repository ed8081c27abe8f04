/*
 * Holds optional button styling: background, text and border colours as strings, border width, a
 * bold flag and font sizes keyed by platform name, all nullable.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class ButtonStyleItem constructor(
    val bgColor: String?,
    val textColor: String?,
    val borderColor: String?,
    val borderWidth: Int?,
    val fontSize: Map<String, Int>?,
    val bold: Boolean?
) {
    override fun toString(): String {
        return "ButtonStyleItem(bgColor=$bgColor, textColor=$textColor, borderColor=$borderColor" +
            ", borderWidth=$borderWidth, fontSize=$fontSize, bold=$bold)"
    }
}
