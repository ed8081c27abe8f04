/*
 * Holds one user's level, growth values and icon strings, and derives whether the user is at top
 * level and how far they have grown toward the next level. Each derived read first logs its own
 * name.
 */
package com.yy.core.honor.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
data class BigPersonData(
    //用户uid
    val uid: Long,
    //当前等级大头贴图标
    var iconText: String?,
    //下一等级大头贴图标
    var nextIconText: String?,
    //当前的等级
    var level: Int,
    //下一个的等级，如果和当前的等级相同，则说明已经满级
    var nextLevel: Int,
    //当前的等级成长值，用来计算升级进度
    var curExp: Long = 0,
    //180天内的等级成长值
    var curExp180: Long = 0,
    //当前等级本身的180天等级成长值
    var curLevelExp180: Long,
    //当前等级本身的等级成长值
    var curLevelExp: Long,
    //升级到下一等级需要的等级成长值
    var nextExp: Long,
    //下一等级对应的180天成长值
    var nextExp180: Long,
    //长条头像图标
    var iconLong: String?,
    //大图标
    var iconBig: String?,
    //动态长条头像图标
    var iconLongDynamic: String?,
    //等级为0时的图标
    var icon4Lv0: String?,
    //等级的展示类型
    var progressType: Int
) : BaseEntity() {
    val isTopLevel: Boolean
        //是否顶级，最高等级
        get() {
            LogInjectManager.info("Inject_BigPersonData", arrayOf<Any?>("isTopLevel"))
            // Top level needs nextLevel equal to level and a level above zero, so level 0 with
            // nextLevel 0 does not count as top level.
            return nextLevel == level && level > 0
        }

    fun upgradeProgress(): Double {
        LogInjectManager.info("Inject_BigPersonData", arrayOf<Any?>("upgradeProgress"))
        //当前成长值与下一等级所需成长值之比，无下一等级所需值时为0
        if (nextExp <= 0L) {
            return 0.0
        }
        // Multiplying by 1.0 makes this floating-point division: curExp 300 with nextExp 1200
        // gives 0.25.
        return curExp * 1.0 / nextExp
    }
}
