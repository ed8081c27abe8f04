/*
 * Holds a non-null uid plus nullable level, experience, icon and status values as a BaseEntity.
 */
package com.yy.mobile.ui.draratec.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

/**
 * Icon, level and experience fields are var, so they can be reassigned after construction.
 */
@Keep
data class DraraTecInfoVo(
    val uid: Long,
    val live: Int?,
    val signStatus: Int?,
    var icon: String?,
    var level: Int?,
    var nextLevel: Int?,
    var curExpirence: Long?,
    var nextExpirence: Long?,
    var iconLong: String?,
    var iconBig: String?,
    val gray: Boolean?
) : BaseEntity()
