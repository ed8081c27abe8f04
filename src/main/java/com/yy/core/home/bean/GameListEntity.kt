/*
 * Carries a list of games on a BaseEntity, logging each read and write of gameList through
 * LogInjectManager. Each GameProps holds an id, a name and an optional Imgs with four icon
 * strings, and both nested classes are Parcelable through @Parcelize.
 */
package com.yy.core.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

import kotlinx.parcelize.Parcelize

class GameListEntity : BaseEntity() {
    /**
     * 游戏列表
     */
    var gameList: List<GameProps>? = null
        get() {
            val value = field
            LogInjectManager.info("Inject_GameListEntity", arrayOf<Any?>("getGameList"))
            return value
        }
        set(value) {
            LogInjectManager.info("Inject_GameListEntity", arrayOf<Any?>("setGameList", value))
            field = value
        }

    /**
     * This is a separate class from ChannelListEntity.GameProps despite the shared name; this one
     * has imgs but no recommendCategory.
     */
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
         * 游戏图标
         */
        var imgs: Imgs? = null

        override fun toString(): String {
            // Prints only id and name, leaving imgs out of the log string.
            return "(id=$id, name=$name)"
        }
    }

    @Parcelize
    @Keep
    class Imgs : Parcelable {
        /**
         * 方形ICON
         */
        var squareIcon: String? = ""
        /**
         * 小ICON
         */
        var littleIcon: String? = ""
        /**
         * 大ICON
         */
        var bigIcon: String? = ""
        /**
         * Banner图
         */
        var bannerIcon: String? = ""
    }
}
