/*
 * Mutable record of where a user currently is: channel and sub-channel ids, template id, display
 * strings and several type codes. Every getter and setter logs its call through LogInjectManager,
 * and setters also log the new value, so internal reads such as toString and the room checks
 * produce log entries too. A topsid of 0 means the user is in no channel; isEmpty tests only that,
 * and every room-type check needs a nonzero topsid as well as a matching template id.
 */
package com.yy.mobile.plugin.dreamerhome.me.repository

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.bean.SimpleRoomTagInfo
import com.yy.mobile.util.StringUtils2

@Keep
class UserInChannel {
    /**
     * 频道号
     */
    var topsid: Long = 0
        get() {
            // Each accessor pair follows this pattern: log the access under the
            // Inject_UserInChannel tag, then read or write the backing field.
            LogInjectManager.info("Inject_UserInChannel", "getTopsid")
            return field
        }
        set(value) {
            // Setters log the value before assigning it, so the log shows a write even when the
            // value does not change.
            LogInjectManager.info("Inject_UserInChannel", "setTopsid", value)
            field = value
        }

    /**
     * 子频道号
     */
    var subsid: Long = 0
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getSubsid")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setSubsid", value)
            field = value
        }

    /**
     * 模板Id
     */
    var templateId: Int? = null
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getTemplateId")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setTemplateId", value)
            field = value
        }

    /**
     * 当前时间戳
     */
    var timestamp: Long = 0
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getTimestamp")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setTimestamp", value)
            field = value
        }

    /**
     * 用户Id
     */
    var uid: Long = 0
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getUid")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setUid", value)
            field = value
        }

    /**
     * 频道类型
     */
    var type: Int? = 0
        get() {
            // type defaults to 0 while templateId defaults to null, so a new instance reports a
            // type but no template.
            LogInjectManager.info("Inject_UserInChannel", "getType")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setType", value)
            field = value
        }

    var icon: String? = null
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getIcon")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setIcon", value)
            field = value
        }

    var text: String? = null
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getText")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setText", value)
            field = value
        }

    var background: String? = null
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getBackground")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setBackground", value)
            field = value
        }

    /**
     * 插件类型
     */
    var pluginType: Int = 0
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getPluginType")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setPluginType", value)
            field = value
        }

    var recommendCategory: Int = 0
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getRecommendCategory")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setRecommendCategory", value)
            field = value
        }

    var roomTag: SimpleRoomTagInfo? = null
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getRoomTag")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setRoomTag", value)
            field = value
        }

    /**
     * 游戏类型
     */
    var game_Type: Int = 0
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getGame_Type")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setGame_Type", value)
            field = value
        }

    /**
     * 布局魔方配置
     */
    var layoutConfig: String = ""
        get() {
            LogInjectManager.info("Inject_UserInChannel", "getLayoutConfig")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_UserInChannel", "setLayoutConfig", value)
            field = value
        }

    /**
     * 是否在语聊房中
     */
    fun isLantaRen(): Boolean {
        LogInjectManager.info("Inject_UserInChannel", "isLantaRen")
        // templateId.toString() turns a null id into the text null, so a null id never matches;
        // otherwise the decimal string must equal the constant exactly.
        return StringUtils2.isEqual(templateId.toString(), "33554530") && topsid != 0L
    }

    /**
     * 是否在语玩专属房间
     */
    fun isYaYa(): Boolean {
        LogInjectManager.info("Inject_UserInChannel", "isYaYa")
        // Compares the nullable Int directly; a null template id is simply unequal, which gives
        // false.
        return templateId == 33554537 && topsid != 0L
    }

    /**
     * 是否在基本房间
     */
    fun isBaseRoom(): Boolean {
        LogInjectManager.info("Inject_UserInChannel", "isBaseRoom")
        // A base room needs templateId to be exactly 0; a fresh instance has a null template id
        // and topsid 0, so it is not a base room.
        return StringUtils2.isEqual(templateId.toString(), "0") && topsid != 0L
    }

    /**
     * 是否在pc频道
     */
    fun isSyroVioRoom(): Boolean {
        LogInjectManager.info("Inject_UserInChannel", "isSyroVioRoom")
        return StringUtils2.isEqual(templateId.toString(), "33554540") && topsid != 0L
    }

    /**
     * 是否是宝宝频道房间
     */
    fun isBabyRoom(): Boolean {
        LogInjectManager.info("Inject_UserInChannel", "isBabyRoom")
        return StringUtils2.isEqual(templateId.toString(), "268435466") && topsid != 0L
    }

    /**
     * 是否是情侣频道房间
     */
    fun isInLoveRoom(): Boolean {
        LogInjectManager.info("Inject_UserInChannel", "isInLoveRoom")
        return StringUtils2.isEqual(templateId.toString(), "268435460") && topsid != 0L
    }

    /**
     * 未在频道中 topsid == 0
     */
    fun isEmpty(): Boolean {
        LogInjectManager.info("Inject_UserInChannel", "isEmpty")
        // Only topsid is checked; subsid, uid and templateId may still be set while this returns
        // true.
        return topsid == 0L
    }

    override fun toString(): String {
        // Each interpolation goes through the custom getters, so one call logs fourteen getter
        // entries before the string is built.
        return "UserInChannel(topsid=$topsid, subsid=$subsid, templateId=$templateId, timestamp=$timestamp" +
                ", uid=$uid, icon=$icon, text=$text, background=$background, type=$type, pluginType=$pluginType" +
                ", recommendCategory=$recommendCategory, roomTag=$roomTag, game_Type=$game_Type" +
                ", layoutConfig=$layoutConfig)"
    }
}
