/*
 * Holds a button's label, its style item and an action string, kept by @Keep so code shrinking
 * leaves it intact.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class ButtonStyle constructor(
    val text: String?,
    val style: ButtonStyleItem?,
    val action: String?
) {
    override fun toString(): String {
        return "ButtonStyle(text=$text, style=$style, action=$action)"
    }
}
