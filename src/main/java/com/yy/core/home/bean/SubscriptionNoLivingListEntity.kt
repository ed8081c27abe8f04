/*
 * Holds the subscription entries that are not live, plus a total count. Each NoLivingEntity
 * carries ids, a user's profile text and an optional templateId. Every read and write of total and
 * datas is reported through LogInjectManager.info, and the setters also pass the new value.
 */
package com.yy.core.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

import kotlinx.parcelize.Parcelize

@Keep
class SubscriptionNoLivingListEntity : BaseEntity() {

    /**
     * Nullable, unlike the Int total of the living list, so callers must handle null even though
     * it starts at 0.
     */
    var total: Int? = 0
        get() {
            LogInjectManager.info("Inject_SubscriptionNoLivingListEntity", "getTotal")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_SubscriptionNoLivingListEntity", "setTotal", value)
            field = value
        }

    var datas: MutableList<NoLivingEntity>? = null
        get() {
            LogInjectManager.info("Inject_SubscriptionNoLivingListEntity", "getDatas")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_SubscriptionNoLivingListEntity", "setDatas", value)
            field = value
        }

    override fun toString(): String {
        return "FocusNoLivingListEntity(datas=$datas, total=$total)"
    }

    // Properties live in the class body, so the parcel carries only a marker and defaults are restored.
    @Keep
    @Parcelize
    class NoLivingEntity() : Parcelable {
        var subSid: Long = 0
        var topSid: Long = 0
        var uid: Long = 0
        var yyno: Long = 0
        var nick: String? = ""
        var avatar: String? = ""
        var age: Int = 0
        var birthday: String? = ""
        var gender: Int = 0
        var appkey: String? = ""
        /**
         * Null rather than 0 when unset, matching LivingEntity.templateId and unlike the Long 0
         * default in search results.
         */
        var templateId: Int? = null
    }
}
