package com.yy.peiwan.widget.pendent.model

import androidx.annotation.Keep

/**
 * One pendant (floating banner) as the server sends it: its picture, banner id, link and activity.
 */
@Keep
class PendentNotifyEntity(
    val pic: String? = null,
    val bannerId: Long = 0,
    val link: String? = null,
    val activity: String? = null
)
