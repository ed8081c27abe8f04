/*
 * Wraps one live room as the data of a BaseEntity subclass, with the nested Parcelable LivingRoom
 * carrying its ids, logo, types and tag. Every read or write of data calls LogInjectManager.info
 * with a fixed tag and the accessor's name, plus the new value on writes, before using the backing
 * field.
 */
package com.yy.core.home.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.bean.SimpleRoomTagInfo
import com.yy.core.room.protocol.BaseEntity
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

class LivingRoomEntity: BaseEntity() {

    var data: LivingRoom? = null
        get() {
            LogInjectManager.info(
                "Inject_LivingRoomEntity",
                arrayOf("getData")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_LivingRoomEntity",
                arrayOf("setData", value)
            )
            field = value
        }

    @Keep
    @Parcelize
    class LivingRoom:Parcelable {
        var topSid:Long? = 0
        var subSid:Long? = 0
        var logo:String? = ""
        var type: Int? = 0
        var pluginType: Int?=0
        var templateId:Int? = null
        var roomTag: SimpleRoomTagInfo?=null

        override fun toString(): String {
            return "LivingRoom(topSid=$topSid, subSid=$subSid, logo=$logo, type=$type, pluginType=$pluginType,roomTag=$roomTag)"
        }
    }
    /**
     * Building this string reads data through its logging getter, so each call reaches
     * LogInjectManager.info.
     */
    override fun toString(): String {
        return "LivingRoomEntity(data=$data)"
    }

}
