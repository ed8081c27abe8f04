/*
 * Wraps a list of recommended rooms as mData of a BaseEntity subclass, where each RecomEntity
 * carries room ids, display strings, game fields, a tag and game props. As in the other entities
 * here, the mData getter and setter call LogInjectManager.info with a fixed tag and the accessor
 * name before using the backing field, and the setter also passes the new list.
 */
package com.yy.core.home.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.bean.SimpleRoomTagInfo
import com.yy.core.room.protocol.BaseEntity
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

class RecommendListEntity : BaseEntity() {
    var mData: List<RecomEntity>?=null
        get() {
            LogInjectManager.info(
                    "Inject_RecommendListEntity",
                    arrayOf("getMData")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                    "Inject_RecommendListEntity",
                    arrayOf("setMData", value)
            )
            field = value
        }

    @Keep
    @Parcelize
    class GameProps():Parcelable {
        var id: Long = 0
        var name: String? = ""
        var recommendCategory: Int = 0

        override fun toString(): String {
            return "GameProps(id=$id, name=$name, recommendCategory=$recommendCategory)"
        }
    }
    @Keep
    @Parcelize
    class RecomEntity() : Parcelable {
        var topSid: Long = 0
        var subSid: Long = 0
        var name: String? = ""
        var logo: String? = ""
        var templateId: Int? = null
        var asid: Long = 0L
        var psu: Long = 0
        var gameName: String? = ""
        var gameId: Long = 0

        var pluginType: Int = 0
        var background: String? = ""
        var roomTag: SimpleRoomTagInfo? = null
        /**
         * This field is typed as SearchChannelListEntity.GameProps, so it does not hold the
         * GameProps class nested in this file.
         */
        var gameProps: SearchChannelListEntity.GameProps?=null
        override fun toString(): String {
            return "RecomEntity(topSid=$topSid, subSid=$subSid, templateId=$templateId, asid=$asid, name=$name, logo=$logo, psu=$psu, gameId=$gameId, gameName=$gameName, pluginType=$pluginType, background=$background, gameProps=$gameProps, roomTag=$roomTag)"
        }

    }

    /**
     * result and msg come from BaseEntity, and reading mData here goes through the logging getter.
     */
    override fun toString(): String {
        return "code=${super.result},msg=${super.msg}, RecommendListEntity(channelList=${mData})"
    }
}
