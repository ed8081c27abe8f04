package com.yy.core.user.bean

/**
 * Immutable event value; asid defaults to 0 when omitted but still accepts an explicit null.
 */
data class SuperGoldNobleUpdateEvent(
        val uid: Long,
        val sid: Long,
        val ssid: Long,
        val asid: Long? = 0,
        val ecologyNobleGrade: Int?,
        val ecologyNobleName: String?
)
