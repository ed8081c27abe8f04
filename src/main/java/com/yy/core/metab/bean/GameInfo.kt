package com.yy.core.metab.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class GameInfo(
    recommendCategory: Int,
) {
    val recommendCategory: Int = recommendCategory
        @JvmName("getRecommendCategory")
        get() {
            LogInjectManager.info("Inject_GameInfo", arrayOf<Any?>("getRecommendCategory"))
            return field
        }

    operator fun component1(): Int {
        LogInjectManager.info("Inject_GameInfo", arrayOf<Any?>("component1"))
        return recommendCategory
    }

    fun copy(recommendCategory: Int = this.recommendCategory): GameInfo {
        LogInjectManager.info("Inject_GameInfo", arrayOf<Any?>("copy", recommendCategory))
        return GameInfo(recommendCategory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GameInfo) {
            return false
        }
        return recommendCategory == other.recommendCategory
    }

    override fun hashCode(): Int {
        return recommendCategory.hashCode()
    }

    override fun toString(): String {
        return "GameInfo(recommendCategory=$recommendCategory)"
    }
}
