/*
 * Holds one coupon's fields as an immutable value, all of them nullable; equality, hashing and
 * copy come from the data class, while the text form is written by hand.
 */
package com.yy.core.entity

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class GodOrderCouponInfo(

    val couponId: String?,
    val name: String?,
    val activeTime: Long?,
    val expireTime: Long?,
    val gray: Int?,
    val limitAmount: Double?,
    val discountAmount: Double?,
    val limitSkillIds: List<Int>?,
    val validTimeDesc: String?,
    val skillLimitRemark: String?,
    val remark: String?
) {
    // Same form as the generated one, but with a trailing ", " before the closing parenthesis
    override fun toString(): String {
        // Null fields print as null, for example remark=null.
        return "GodOrderCouponInfo(couponId=$couponId, name=$name, activeTime=$activeTime" +
            ", expireTime=$expireTime, gray=$gray, limitAmount=$limitAmount, discountAmount=" +
            "$discountAmount, limitSkillIds=$limitSkillIds, validTimeDesc=$validTimeDesc" +
            ", skillLimitRemark=$skillLimitRemark, remark=$remark, )"
    }
}
