/*
 * Models a paged channel list response, where channelList carries ListEntity items and hasMore
 * says whether a further page exists, with both accessors logged through LogInjectManager. Each
 * ListEntity nests optional GameProps and OwProps plus a room tag, and all three nested classes
 * are Parcelable via @Parcelize so items can be passed whole in Android parcels. isBasicTemplate
 * is the one piece of logic, classifying an item by its templateId.
 */
package com.yy.core.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.google.gson.annotations.SerializedName
import com.yy.core.bean.SimpleRoomTagInfo
import com.yy.core.room.protocol.BaseEntity

import kotlinx.parcelize.Parcelize

class ChannelListEntity : BaseEntity() {
    /**
     * 频道
     */
    var channelList: List<ListEntity>? = null
        get() {
            val value = field
            LogInjectManager.info("Inject_ChannelListEntity", arrayOf<Any?>("getChannelList"))
            return value
        }
        set(value) {
            LogInjectManager.info("Inject_ChannelListEntity", arrayOf<Any?>("setChannelList", value))
            field = value
        }

    /**
     * 是否还有下一页
     */
    var hasMore = true
        get() {
            val value = field
            LogInjectManager.info("Inject_ChannelListEntity", arrayOf<Any?>("getHasMore"))
            return value
        }
        set(value) {
            LogInjectManager.info("Inject_ChannelListEntity", arrayOf<Any?>("setHasMore", value))
            field = value
        }

    override fun toString(): String {
        // Unlike the other toString methods in this file, it includes result and msg inherited
        // from BaseEntity, so a logged response shows its status too.
        return "code=$result,msg=$msg, ChannelListEntity(channelList=$channelList, hasMore=$hasMore)"
    }

    @Parcelize
    @Keep
    class ListEntity : Parcelable {
        /**
         * 顶级频道id
         */
        var topSid: Long = 0
        var subSid: Long = 0
        /**
         * 频道id
         */
        var asid: Long = 0
        /**
         * 频道名称
         */
        var name: String? = ""
        var logo: String? = ""
        var online: Long = 0
        /**
         * 背景图
         */
        var background: String? = null
        /**
         * 频道模版id
         */
        var templateId: Int? = null
        /**
         * 频道开通要素类型
         */
        var pluginType: Int = 0
        /**
         * 频道role
         */
        var role: Int = 0
        /**
         * 游戏属性
         */
        var gameProps: GameProps? = null
        /**
         * 频道创建者的信息
         */
        @SerializedName(value = "ow")
        var owProps: OwProps? = null
        /**
         * 标签
         */
        var roomTag: SimpleRoomTagInfo? = null
        /**
         * 频道价值
         */
        var yyContribution: Long = 0

        /**
         * 模版id为空或为0时是基础模版
         */
        fun isBasicTemplate(): Boolean {
            // Returns true for null or 0 and false otherwise: null gives true by the first test, 0
            // gives true by the second, and 5 fails both.
            return templateId == null || templateId != null && templateId == 0
        }

        override fun toString(): String {
            return "ListEntity(topSid=${topSid}, subSid=${subSid}, asid=${asid}, name=$name, logo=$logo, online=$online, background=$background, templateId=$templateId, pluginType=$pluginType, role=$role, gameProps=$gameProps, owProps=$owProps, roomTag=$roomTag, yyContribution=$yyContribution)"
        }
    }

    /**
     * 频道创建者的信息
     */
    @Parcelize
    @Keep
    class OwProps : Parcelable {
        /**
         * uid
         */
        var uid: Long = 0
        /**
         * 昵称
         */
        var nick: String? = ""
        /**
         * 头像
         */
        var avatar: String? = ""

        override fun toString(): String {
            // Omits the class name and prints only the bracketed fields, so it reads as part of
            // the enclosing ListEntity string.
            return "(uid=$uid, nick=$nick, avatar=$avatar)"
        }
    }

    @Parcelize
    @Keep
    class GameProps : Parcelable {
        /**
         * 游戏id
         */
        var id: Long = 0
        /**
         * 游戏名称
         */
        var name: String? = ""

        /**
         * 推荐分类
         */
        var recommendCategory: Int = 0

        override fun toString(): String {
            return "GameProps(id=$id, name=$name, recommendCategory=$recommendCategory)"
        }
    }
}
