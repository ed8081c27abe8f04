/*
 * Holds one popup entry; only type is non-null, and only type and content are read-only.
 */
package com.yy.core.home.bean

import androidx.annotation.Keep

@Keep
data class HomePopupBean(
    val type: Int,
    val content: String?,
    var popupId: String?,
    var style: Int?,
    var seq: String?,
    var roomSwitch: Int?,
    var delaySeconds: Int?,
    var effectTagList: List<Int>?
)
