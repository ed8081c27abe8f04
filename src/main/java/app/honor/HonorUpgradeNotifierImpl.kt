/*
 * Implements every notifier method by filling a SmartRequest with the max, min and appId its
 * interface annotation carries, passing it to SmartInvoker.invoke and casting the result to
 * String. The four methods differ only in min code and resultClass.
 */
package app.honor

import com.yy.core.honor.bean.HonorGradeInfo
import com.yy.core.honor.bean.HonorLevelUpgradeInfo
import com.yy.core.honor.bean.HonorUpgradeInfo
import com.yy.core.yyp.smart.SmartCallback
import com.yy.core.yyp.smart.SmartInvoker
import com.yy.core.yyp.smart.SmartParam
import com.yy.core.yyp.smart.SmartRequest

class HonorUpgradeNotifierImpl : HonorUpgradeNotifier {

    override fun honorExpUpgrade(result: SmartCallback<HonorGradeInfo>): String {
        return SmartInvoker.invoke(SmartRequest().apply {
                // These codes repeat the @AlleLia values on the interface method, so a change must
                // be made in both places.
                max = 6688 //大类
                min = 2712 //细类
                appId = 1
                isNeedResult = true
                isNeedCallback = true
                // Declared as String to match the cast on the invoke result; a non-String return
                // would throw ClassCastException there.
                returnType = String::class.java
                // Names the same type as the callback's type argument.
                resultClass = HonorGradeInfo::class.java
                // One null slot, the same length as args below.
                parms = arrayOfNulls<SmartParam>(1)
                args = arrayOf<Any>(result)

        }) as String
    }

    override fun honorUpgrade(result: SmartCallback<HonorUpgradeInfo>): String {
        return SmartInvoker.invoke(SmartRequest().apply {
                max = 6688 //大类
                min = 2710 //细类
                appId = 1
                isNeedResult = true
                isNeedCallback = true
                returnType = String::class.java
                resultClass = HonorUpgradeInfo::class.java
                parms = arrayOfNulls<SmartParam>(1)
                args = arrayOf<Any>(result)

        }) as String
    }

    override fun honorLevelUpgradeNotify(result: SmartCallback<HonorLevelUpgradeInfo>): String {
        return SmartInvoker.invoke(SmartRequest().apply {
                max = 6688 //大类
                min = 2714 //细类
                appId = 1
                isNeedResult = true
                isNeedCallback = true
                returnType = String::class.java
                resultClass = HonorLevelUpgradeInfo::class.java
                parms = arrayOfNulls<SmartParam>(1)
                // The caller's callback is the only argument passed.
                args = arrayOf<Any>(result)

        }) as String
    }

    override fun honorChangeRefresh(result: SmartCallback<HonorGradeInfo>): String {
        return SmartInvoker.invoke(SmartRequest().apply {
                max = 6688 //大类
                min = 2920 //细类
                appId = 1
                isNeedResult = true
                isNeedCallback = true
                returnType = String::class.java
                // Same result type as honorExpUpgrade; the two requests differ only by min code.
                resultClass = HonorGradeInfo::class.java
                parms = arrayOfNulls<SmartParam>(1)
                args = arrayOf<Any>(result)

        }) as String
    }

}
