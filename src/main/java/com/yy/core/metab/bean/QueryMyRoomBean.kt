package com.yy.core.metab.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class QueryMyRoomBean : BaseEntity() {
    var data = false
        @JvmName("getData")
        get() {
            LogInjectManager.info("Inject_QueryMyRoomBean", arrayOf<Any?>("getData"))
            return field
        }
        @JvmName("setData")
        set(value) {
            LogInjectManager.info("Inject_QueryMyRoomBean", arrayOf<Any?>("setData", value))
            field = value
        }

    override fun toString(): String {
        return "QueryMyRoomBean(data=$data)"
    }
}
