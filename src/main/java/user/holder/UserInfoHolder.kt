/*
 * Holds a nullable ZyUserInfo in a mutable property whose getter and setter each log the access
 * before returning or storing the value.
 */
package user.holder

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.user.bean.ZyUserInfo

class UserInfoHolder(userInfo: ZyUserInfo?) {
    var userInfo: ZyUserInfo? = userInfo
        get() {
            LogInjectManager.info("Inject_OnReqPersonInfoEventArgs", "getZyUserInfo")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_OnReqPersonInfoEventArgs", "setZyUserInfo", value)
            field = value
        }
}
