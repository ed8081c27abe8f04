/*
 * Registers through DartsRegister as the IAuthSdkCore implementation and always reports that no
 * extra login event needs registering.
 */
package app.login.baidu

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.sdkwrapper.login.baidu.IAuthSdkCore

@DartsRegister(dependent = IAuthSdkCore::class)
class BaiduAuthSdkCoreImpl : IAuthSdkCore {
    override fun needRegisterExtraLoginEvent(): Boolean {
        return false
    }
}
