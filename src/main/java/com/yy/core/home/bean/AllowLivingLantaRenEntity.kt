/*
 * Wraps a BaseEntity response whose data holds a single nullable check flag, and logs every read
 * and write of data through LogInjectManager under one tag, passing the new value only on writes.
 */
package com.yy.core.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

import kotlinx.parcelize.Parcelize

class AllowLivingLantaRenEntity : BaseEntity() {
    var data: AllowLivingLantaRen? = null
        get() {
            val value = field
            LogInjectManager.info("Inject_AllowLivingLantaRenEntity", arrayOf<Any?>("getData"))
            return value
        }
        set(value) {
            LogInjectManager.info("Inject_AllowLivingLantaRenEntity", arrayOf<Any?>("setData", value))
            field = value
        }

    @Parcelize
    @Keep
    class AllowLivingLantaRen : Parcelable {
        /**
         * 是否支持创建语音房间
         */
        var check: Boolean? = false

        override fun toString(): String {
            return "AllowLivingLantaRen(check=$check)"
        }
    }

    override fun toString(): String {
        return "AllowLivingLantaRenEntity(data=$data)"
    }
}
