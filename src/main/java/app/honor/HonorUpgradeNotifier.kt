/*
 * Declares four honor notifications, each tagged with max 6688, appId 1 and its own min code,
 * taking a typed SmartCallback and returning a String.
 */
package app.honor

import com.yy.core.honor.bean.HonorGradeInfo
import com.yy.core.honor.bean.HonorLevelUpgradeInfo
import com.yy.core.honor.bean.HonorUpgradeInfo
import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.anotation.AlleLia

/**
 * HonorUpgradeNotifierImpl copies each annotation's codes into its request, so they must be kept
 * in step.
 */
interface HonorUpgradeNotifier {

    //荣誉经验升级
    @AlleLia(max = 6688, min = 2712, appId = 1)
    fun honorExpUpgrade(result: SmartCallback<HonorGradeInfo>): String

    //荣誉升级
    @AlleLia(max = 6688, min = 2710, appId = 1)
    fun honorUpgrade(result:SmartCallback<HonorUpgradeInfo>):String

    //等级升级通知
    @AlleLia(max = 6688, min = 2714, appId = 1)
    fun honorLevelUpgradeNotify(result:SmartCallback<HonorLevelUpgradeInfo>):String

    //荣誉变更刷新
    @AlleLia(max = 6688, min = 2920, appId = 1)
    fun honorChangeRefresh(result: SmartCallback<HonorGradeInfo>): String


}
