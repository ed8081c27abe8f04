/*
 * Lets a strategy supply a user-core implementation for each environment. Both defaults log the
 * call and return null, so an implementer overrides only the environments it supports, and callers
 * must handle a null result.
 */
package app.usercore

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * 用戶模塊實現策略, 可分別指定 bizStrategy 和 udbStrategy.
 */
interface IUserCoreStrategy {

    /** biz 環境下的實現 */
    fun bizStrategy(): IRealUserCoreApi? {
        LogInjectManager.info("Inject_IUserCoreStrategy\$DefaultImpls", arrayOf<Any?>("bizStrategy", this))
        return null
    }

    /** udb 環境下的實現 */
    fun udbStrategy(): IRealUserCoreApi? {
        LogInjectManager.info("Inject_IUserCoreStrategy\$DefaultImpls", arrayOf<Any?>("udbStrategy", this))
        return null
    }
}
