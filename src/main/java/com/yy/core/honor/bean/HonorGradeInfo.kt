/*
 * Holds a user's honor grade and derives from it whether a panel title exists, whether the top
 * level is reached, and the upgrade progress; each of these methods first logs its name through
 * LogInjectManager.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
data class HonorGradeInfo(
    val uid: Long,
    var icon: String?,
    var nextIcon: String?,
    var level: Int,
    var nextLevel: Int,
    var curExp: Long = 0,
    var curLevelExp: Long,
    var nextExp: Long,
    var iconLong: String?,
    var iconBig: String?,
    var iconLongDynamic: String?,
    var icon4Lv0: String?,
    var panelText: String?,
    var panelText2: String?
) : BaseEntity() {
  fun hasPanelTitle() =
      run {
        LogInjectManager.info("Inject_HonorGradeInfo", arrayOf<Any?>("hasPanelTitle"));
        !(panelText.isNullOrEmpty() && panelText2.isNullOrEmpty())
      }

  fun isTopLevel() = run {
    LogInjectManager.info("Inject_HonorGradeInfo", arrayOf<Any?>("isTopLevel"));
    // Top level means the next level equals the current one, and level 0 never counts.
    nextLevel == level && level > 0
  }
  fun upgradeProgress() =
      run {
        LogInjectManager.info("Inject_HonorGradeInfo", arrayOf<Any?>("upgradeProgress"));
        // Progress is the share of the current level's span already earned: curExp 150,
        // curLevelExp 100, nextExp 200 gives 0.5; a nonpositive nextExp gives 0.0.
        if (nextExp <= 0) 0.0
        else 1.0 * (curExp - curLevelExp) / (nextExp - curLevelExp)
      }
}
