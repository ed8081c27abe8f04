/*
 * Entity carrying focus-update data, initialised from the constructor argument. Every read and
 * write of data is logged through LogInjectManager, and writes also log the new value.
 */
package com.yy.core.user

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.user.bean.CommunityFocusUpdateData

/**
 *  @Description: 关注信息通知实体类
 */

@Keep
class CommunityFocusUpdateEntity(data: CommunityFocusUpdateData?) : BaseEntity() {
    var data: CommunityFocusUpdateData? = data
        get() {
            LogInjectManager.info("Inject_CommunityFocusUpdateEntity", "getData")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_CommunityFocusUpdateEntity", "setData", value)
            field = value
        }
}
