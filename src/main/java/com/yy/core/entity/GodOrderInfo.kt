/*
 * Holds one order's details as a data class whose fields are all nullable, and which is also a
 * SlideBanner.BannerItem so it can be passed to that banner. Only serverTime, clientOffset and
 * status can be reassigned after construction, and because they are constructor properties,
 * changing them also changes equals and hashCode.
 */
package com.yy.core.entity

import androidx.annotation.Keep
import com.yy.peiwan.widget.SlideBanner

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class GodOrderInfo(
    var serverTime: Long?,
    var clientOffset: Long?,
    val orderId: String?,
    var status: Int?,
    val createTime: Long?,
    val confirmDeadline: Long?,
    val payDeadline: Long?,
    val bossUserInfo: GodOrderUserInfo?,
    val masterUserInfo: GodOrderUserInfo?,
    val skillInfo: GodSkill?,
    val num: Int?,
    val numUnit: String?,
    val price: Double?,
    val deductPrice: Double?,
    val viewPrice: Double?,
    val hideCoupon: Int?,
    val coupon: GodOrderCouponInfo?,
    val currencyName: String?,
    val commentStatus: Int?,
    val commented: GodOrderCommentInfo?,
    val commentWords: List<GodOrderWordInfo>?,
    val maxCommentWordUsed: Int?,
) : SlideBanner.BannerItem() {

    /**
     * Replaces the generated toString with one that adds cover and bannerLink, which this class
     * does not declare and so come from BannerItem. It leaves out serverTime, clientOffset,
     * commentStatus, commented, commentWords and maxCommentWordUsed.
     */
    override fun toString(): String {
        return "GodOrderInfo(" +
                "cover=$cover, " +
                "bannerLink=$bannerLink, " +
                "orderId=$orderId, " +
                "status=$status, " +
                "createTime=$createTime, " +
                "confirmDeadline=$confirmDeadline, " +
                "payDeadline=$payDeadline, " +
                "bossUserInfo=$bossUserInfo, " +
                "masterUserInfo=$masterUserInfo, " +
                "skillInfo=$skillInfo, " +
                "num=$num, " +
                "numUnit=$numUnit, " +
                "price=$price, " +
                "deductPrice=$deductPrice, " +
                "viewPrice=$viewPrice, " +
                "hideCoupon=$hideCoupon, " +
                "coupon=$coupon, " +
                "currencyName=$currencyName, " +

                ")"
    }

}
