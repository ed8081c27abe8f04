/*
 * Describes one game entry: a numeric id and category id plus its name, picture, label and link as
 * text. Every accessor logs under one shared tag before it reads or writes its backing field.
 * Getters log only their own name, while setters log their name and the value they receive,
 * including null.
 */
package com.yy.core.zennorio.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

@Keep
class CloudGamesBean {

    /**
     * 游戏id
     */
    var id: Int? = -1
        get() {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("getId")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("setId", value)
            )
            field = value
        }

    /**
     * 所属分类id
     */
    var categoryId: Int? = -1
        get() {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("getCategoryId")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("setCategoryId", value)
            )
            field = value
        }

    /**
     * 游戏名称
     */
    var gameName: String? = ""
        get() {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("getGameName")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("setGameName", value)
            )
            field = value
        }

    /**
     * 游戏图片
     */
    var pic: String? =
        ""
        get() {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("getPic")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("setPic", value)
            )
            field = value
        }

    /**
     * 标签
     */
    var label: String? = ""
        get() {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("getLabel")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("setLabel", value)
            )
            field = value
        }

    /**
     * 游戏地址
     */
    var link: String? = ""
        get() {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("getLink")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_CloudGamesBean",
                arrayOf<Any?>("setLink", value)
            )
            field = value
        }

    /**
     * Reads all six properties through their getters in declaration order, so one call writes six
     * getter entries to the log before the text is returned.
     */
    override fun toString(): String {
        return "CloudGamesBean(id=$id, categoryId=$categoryId, gameName=$gameName, pic=$pic, label=$label, link=$link)"
    }
}
