/*
 * Holds the user id, nickname, icon and third-party-login flag received for one login as read-only
 * values, logging each access before returning it.
 */
package core.auth

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class ThirdAuthLoginInfo(
    userId: Long,
    nickName: String,
    icon: String,
    isThirdLogin: Boolean) {

    /**
     * Constructor parameters are copied into backing fields once and no setters exist, so an
     * instance never changes after creation.
     */
    val userId: Long = userId
        get() {
            LogInjectManager.info("Inject_ThirdAuthOnReceiveLoginInfo", "getUserId")
            return field
        }

    val nickName: String = nickName
        get() {
            LogInjectManager.info("Inject_ThirdAuthOnReceiveLoginInfo", "getNickName")
            return field
        }

    val icon: String = icon
        get() {
            LogInjectManager.info("Inject_ThirdAuthOnReceiveLoginInfo", "getIcon")
            return field
        }

    val isThirdLogin: Boolean = isThirdLogin
        get() {
            LogInjectManager.info("Inject_ThirdAuthOnReceiveLoginInfo", "isThirdLogin")
            return field
        }
}
