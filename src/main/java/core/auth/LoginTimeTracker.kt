/*
 * Keeps the wall-clock time of the latest login and resets it to 0 on logout, so a reader sees 0
 * while logged out.
 */
package core.auth

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.log.Logger

object LoginTimeTracker {

    private const val TAG = "LoginExtra"

    /**
     * Writable only through onLogin and onLogout; every read is logged first.
     */
    var loginTime: Long = 0L
        get() {
            LogInjectManager.info("Inject_LoginExtra", "getLoginTime")
            return field
        }
        private set

    fun onLogin() {
        LogInjectManager.info("Inject_LoginExtra", "onLogin")
        Logger.info(TAG, "onLogin")
        loginTime = System.currentTimeMillis()
    }

    fun onLogout() {
        LogInjectManager.info("Inject_LoginExtra", "onLogout")
        Logger.info(TAG, "onLogout")
        loginTime = 0
    }
}
