/*
 * Carries a uid with its level, icon strings, level name and ColorNick as a BaseEntity, compared
 * and hashed by these eight properties only.
 */
package com.yy.core.sollaria.entity

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.dreamer.entity.ColorNick

/**
 * Only uid, level and iconLong must be passed; the other strings default to empty and colorNick to
 * null.
 */
@Keep
data class LorbeRelPub(
    var uid: Long,
    var level: Int,
    var iconLong: String?,
    var iconLongDynamic: String? = "",
    var data: String? = "",
    var nickExt: String? = "",
    var lvName: String? = "",
    var colorNick: ColorNick? = null
) : BaseEntity() {

    /**
     * super is never called, so inherited BaseEntity state is ignored; a defaulted empty string
     * and null are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorbeRelPub) return false
        if (uid != other.uid) return false
        if (level != other.level) return false
        if (iconLong != other.iconLong) return false
        if (iconLongDynamic != other.iconLongDynamic) return false
        if (data != other.data) return false
        if (nickExt != other.nickExt) return false
        if (lvName != other.lvName) return false
        if (colorNick != other.colorNick) return false

        return true
    }

    /**
     * Nulls add 0; uid 1 and level 2 give 31*1+2 = 33 before the string fields are folded in.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + (iconLong?.hashCode() ?: 0)
        result = 31 * result + (iconLongDynamic?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (nickExt?.hashCode() ?: 0)
        result = 31 * result + (lvName?.hashCode() ?: 0)
        result = 31 * result + (colorNick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LorbeRelPub(uid=$uid, level=$level, iconLong=$iconLong, iconLongDynamic=$iconLongDynamic, data=$data, nickExt=$nickExt, lvName=$lvName, colorNick=$colorNick)"
    }


}
