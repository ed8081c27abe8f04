/*
 * Holds a user's current and next noble tier and derives upgrade state from them by comparing tier
 * ids and turning the curOpen string and openScore into progress and remaining score.
 */
package com.solvario.giftlib.core.nobel.model

import androidx.annotation.Keep

import com.yy.mobile.util.ConvertUtils

@Keep
data class SuperGodNobleBean(
    val curNoble: CurNoble,
    val msg: String,
    val nextNoble: NextNoble,
    val redPoint: Int,
    val status: Int,
    val userInfo: UserInfo,
    val bcNobleId: Int
) {
    fun canShowAllChGiftBanner(): Boolean {
        return curNoble.nobleId >= bcNobleId
    }

    /**
     * Id 0 is never top level, even when both tiers match.
     */
    fun isTopLevel() =
        nextNoble.nobleId == curNoble.nobleId && curNoble.nobleId > 0

    fun upgradeProgress(): Double {// 进度
        // Example: curOpen "300" with openScore 1000f gives 0.3; a null curOpen counts as "0".
        return ConvertUtils.safeParseDouble(curNoble.curOpen ?: "0") / (nextNoble.openScore ?: 0f).toDouble()
    }

    fun upgradeScore(): Double {// 升级还需积分
        return (nextNoble.openScore
            ?: 0f).toDouble() - ConvertUtils.safeParseDouble(curNoble.curOpen ?: "0")
    }

    override fun toString(): String {
        return "SuperGodNobleBean(curNoble=$curNoble, msg='$msg', nextNoble=$nextNoble, redPoint=$redPoint, " +
            "status=$status, userInfo=$userInfo, bcNobleId=$bcNobleId)"
    }
}
