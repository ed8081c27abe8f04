/*
 * Supplies the biz or udb IRealUserCoreApi. Both default methods only log and return null, so
 * callers must handle null unless overridden.
 */
package user.core

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * biz or udb.
 */
interface IUserCoreStrategy {

    fun bizStrategy(): IRealUserCoreApi? {
        LogInjectManager.info("Inject_IUserCoreStrategy\$DefaultImpls", "bizStrategy", this)
        return null
    }

    fun udbStrategy(): IRealUserCoreApi? {
        LogInjectManager.info("Inject_IUserCoreStrategy\$DefaultImpls", "udbStrategy", this)
        return null
    }

}
