/*
 * Holds a config response: a status (-1 by default), a message and a config string.
 */
package com.yy.mobile.ui.activitybar.model

import androidx.annotation.Keep

@Keep
data class ActiveBarEntity(
    var status: Int = -1,
    var msg: String? = null,
    var acConfig: String? = null
)
