/*
 * Carries a level-upgrade notice with the new level, an optional mobile page link and a uid
 * defaulting to zero.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
data class HonorUpgradeInfo(
    var level: Int, var mobilePage: String? = "", //升级链接
    var uid: Long = 0
) : BaseEntity() {
    /**
     * Lists all three fields, including a null link.
     */
    override fun toString(): String {
        return "HonorUpgradeInfo(level=$level, mobilePage=$mobilePage, uid=$uid)"
    }
}
