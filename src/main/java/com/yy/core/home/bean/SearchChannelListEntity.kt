/*
 * Holds a channel search result: a list of ListEntity rows, each with ids, display text, an online
 * count, optional game details (GameProps with Imgs), an owner uid (OwProps) and a room tag. Every
 * read and write of channelList is reported through LogInjectManager.info, and the setter also
 * passes the new list. The nested row types are Parcelable but declare no constructor properties.
 */
package com.yy.core.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.bean.SimpleRoomTagInfo
import com.yy.core.room.protocol.BaseEntity

import kotlinx.parcelize.Parcelize

class SearchChannelListEntity : BaseEntity() {

    /**
     * Null until set. The getter logs each read before returning, so even a caller's null check
     * leaves a log entry.
     */
    var channelList: MutableList<ListEntity>? = null
        get() {
            LogInjectManager.info("Inject_SearchChannelListEntity", "getChannelList")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_SearchChannelListEntity", "setChannelList", value)
            field = value
        }

    // Properties live in the class body, so the parcel carries only a marker and defaults are restored.
    @Keep
    @Parcelize
    class ListEntity() : Parcelable {
        var online: Long = 0
        var topSid: Long = 0
        var subSid: Long = 0
        var asid: Long = 0
        /**
         * The property is nullable but starts as an empty string rather than null, as do logo and
         * background.
         */
        var name: String? = ""
        var logo: String? = ""
        var background: String? = ""
        var templateId: Long = 0
        var pluginType: Int = 0
        var gameProps: GameProps? = null
        var ow: OwProps? = null
        var roomTag: SimpleRoomTagInfo? = null
        var roomId: Long = 0

        /**
         * Every property is listed. Nested gameProps prints through its own toString, while ow and
         * roomTag print however their classes render.
         */
        override fun toString(): String {
            return "ListEntity(online=$online, topSid=$topSid, subSid=$subSid, asid=$asid, name=$name, logo=$logo, background=$background, templateId=$templateId, pluginType=$pluginType, gameProps=$gameProps, ow=$ow, roomTag=$roomTag, roomId=$roomId)"
        }
    }

    /**
     * Parcelling works as it does for ListEntity. A ListEntity sent through a parcel comes back
     * with gameProps null, not with a copy of this object.
     */
    @Keep
    @Parcelize
    class GameProps() : Parcelable {
        var id: Long = 0
        var name: String? = ""
        var imgs: Imgs? = null
        var appStatus: Int = 0
        var recommendCategory: Int = 0

        override fun toString(): String {
            return "GameProps(id=$id, name=$name, imgs=$imgs, appStatus=$appStatus, recommendCategory=$recommendCategory)"
        }
    }

    @Keep
    @Parcelize
    class OwProps() : Parcelable {
        var uid: Long = 0
    }

    @Keep
    @Parcelize
    class Imgs() : Parcelable {
        var squareIcon: String? = ""
        var littleIcon: String? = ""
        var bigIcon: String? = ""
        var bannerIcon: String? = ""
    }
}
