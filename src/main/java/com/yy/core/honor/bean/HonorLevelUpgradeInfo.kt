/*
 * Carries a user's new honor level after an upgrade, with an optional colored nickname.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.dreamer.entity.ColorNick

@Keep
data class HonorLevelUpgradeInfo (
    var uid: Long,
    var level: Int,
    var nickExt: String = "",
    var iconLong: String?,
    var data: String?,
    var colorNick: ColorNick? = null
) : BaseEntity() {
  /**
   * Only nickExt is quoted; nullable fields print bare, so a missing value shows as null.
   */
  override fun toString(): String =
      "HonorLevelUpgradeInfo(uid=$uid, level=$level, nickExt='$nickExt', iconLong=$iconLong, data=$data, colorNick=$colorNick)"
}
