/*
 * Describes a web dialog's shape for NewMsgWebDialoglInfo: a type string and a nullable aspect
 * ratio, with toString for logging.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class WebDialogLayout(type: String?, aspectRatio: Float?) {
    val aspectRatio: Float? = aspectRatio
    val type: String? = type

    override fun toString(): String {
        return "WebDialogLayout(type=$type, aspectRatio=$aspectRatio)"
    }

}
