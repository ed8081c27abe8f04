/*
 * Holds the live entries of a subscription list plus a total count, and every read and write of
 * total and datas is reported through LogInjectManager.info. Each LivingEntity stores channel
 * fields and also serves as a LivingCardInfo by mapping its own data onto the card properties.
 * cover comes from logo, nickName from the owner's nick and attribute from gameName. The remaining
 * card properties are fixed blanks or defaults.
 */
package com.yy.core.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity
import com.yy.peiwan.widget.LivingCardInfo

import kotlinx.parcelize.Parcelize

@Keep
class SubscriptionLivingListEntity : BaseEntity() {

    /**
     * Set separately from datas, and nothing here keeps it equal to the list size.
     */
    var total: Int = 0
        get() {
            LogInjectManager.info("Inject_SubscriptionLivingListEntity", "getTotal")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_SubscriptionLivingListEntity", "setTotal", value)
            field = value
        }

    var datas: MutableList<LivingEntity>? = null
        get() {
            LogInjectManager.info("Inject_SubscriptionLivingListEntity", "getDatas")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_SubscriptionLivingListEntity", "setDatas", value)
            field = value
        }

    override fun toString(): String {
        return "FocusLivingListEntity(datas=$datas, total=$total)"
    }

    // Properties live in the class body, so the parcel carries only a marker and defaults are restored.
    @Keep
    @Parcelize
    class LivingEntity() : Parcelable, LivingCardInfo {
        var subSid: Long = 0
        var topSid: Long = 0
        var name: String? = ""
        var logo: String? = ""
        var gameName: String? = ""
        var gameId: Int = 0
        var chType: Int = 0
        /**
         * These overrides are stored and settable, unlike the computed card properties below.
         */
        override var label: String? = ""
        override var psu: Int = 0
        var ow: OwEntity? = null
        var templateId: Int? = null

        override fun toString(): String {
            return "LivingEntity(subSid=$subSid, topSid=$topSid, name=$name, logo=$logo, gameName=$gameName, gameId=$gameId, chType=$chType, label=$label, psu=$psu, ow=$ow)"
        }

        /**
         * A null logo yields an empty string, so this never returns null. For example, logo = null
         * gives cover = "".
         */
        override val cover: String
            get() = logo ?: ""

        /**
         * Empty when ow is null or when its nick is null.
         */
        override val nickName: String
            get() = ow?.nick ?: ""

        /**
         * Fixed values mean every living entry reports no title, not male, and an unknown age and
         * location.
         */
        override val title: String
            get() = ""

        override val isMale: Boolean
            get() = false

        override val age: Int?
            get() = null

        override val location: String?
            get() = null

        override val attribute: String
            get() = gameName ?: ""

        override val attributeIcon: String
            get() = ""

        /**
         * Declared nullable but always returns an empty string, never null.
         */
        override val bigIcon: String?
            get() = ""

        /**
         * Stored with a constant 0 and no setter, so every instance reports 0 for both room class
         * and room type.
         */
        override val roomClass: Int = 0

        override val roomType: Int = 0
    }
}
