/*
 * Immutable profile record whose fields are all nullable; @Keep stops code shrinking from removing
 * or renaming them.
 */
package com.yy.core.entity

import androidx.annotation.Keep

/**
 * 大神信息
 */
@Keep
data class GodOrderUserInfo(
    val uid: Long?,
    val yy:String?,
    val nick: String?,
    val avatar: String?,
    val sign: String?,
    val sex:String?,
    val birthday: String?,
    val age:Int?
) {
    /**
     * Lists all eight fields in order; the text ends with ", )".
     */
    override fun toString(): String {
        return "GodOrderUserInfo(uid=$uid, yy=$yy, nick=$nick, avatar=$avatar, sign=$sign, sex=$sex, birthday=$birthday, age=$age, )"
    }
}
