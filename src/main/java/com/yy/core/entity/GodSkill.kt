/*
 * Skill record that subclasses SlideBanner.BannerItem; ids, price, orders, commentScore and audio
 * are non-null, while icon, name and priceUnit may be null.
 */
package com.yy.core.entity

import androidx.annotation.Keep
import com.yy.peiwan.widget.SlideBanner

@Keep
data class GodSkill(
    val uid: Long,
    val icon: String?,
    val skillId: Long,
    val name: String?,
    val price: Long,
    val priceUnit: String?,
    val orders: Long,
    val commentScore: Double,
    val audio: String
) : SlideBanner.BannerItem() {
    /**
     * Prints every field, wrapping audio in single quotes.
     */
    override fun toString(): String {
        return "GodSkill(uid=$uid, icon=$icon, skillId=$skillId, name=$name, price=$price, priceUnit=$priceUnit, orders=$orders, commentScore=$commentScore, audio='$audio')"
    }
}
