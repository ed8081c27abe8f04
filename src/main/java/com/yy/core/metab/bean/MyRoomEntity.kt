package com.yy.core.metab.bean

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

class MyRoomEntity: BaseEntity() {
    var data:MyRoom? = null
        @JvmName("getData")
        get() {
            LogInjectManager.info("Inject_MyRoomEntity", arrayOf<Any?>("getData"))
            return field
        }
        @JvmName("setData")
        set(value) {
            LogInjectManager.info("Inject_MyRoomEntity", arrayOf<Any?>("setData", value))
            field = value
        }

    override fun toString(): String {
        return "MyRoomEntity(data=$data)"
    }
}
