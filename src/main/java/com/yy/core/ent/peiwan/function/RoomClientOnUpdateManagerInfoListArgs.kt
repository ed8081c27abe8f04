/*
 * Wraps a nullable list of UserInfo. Reading it logs "getUserInfoList" and returns the list
 * reference given to the constructor.
 */
package com.yy.core.ent.peiwan.function

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.user.UserInfo

class RoomClientOnUpdateManagerInfoListArgs {
    val userInfoList: List<UserInfo>?
        get() {
            LogInjectManager.info("Inject_RoomClientOnUpdateManagerInfoListArgs",arrayOf("getUserInfoList"))
            return field
        }

    constructor(userInfoList: List<UserInfo>?) {
        this.userInfoList = userInfoList
    }
}
