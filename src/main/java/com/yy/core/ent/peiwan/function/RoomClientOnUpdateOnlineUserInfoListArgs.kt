/*
 * Wraps a nullable list of UserInfo for an online user info update. Each read logs getUserInfoList
 * under this class's own tag before returning the list.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.user.UserInfo

class RoomClientOnUpdateOnlineUserInfoListArgs {
    val userInfoList: List<UserInfo>?
        get() {
            LogInjectManager.info("Inject_RoomClientOnUpdateOnlineUserInfoListArgs",arrayOf("getUserInfoList"))
            return field
        }

    constructor(userInfoList: List<UserInfo>?) {
        this.userInfoList = userInfoList
    }
}
