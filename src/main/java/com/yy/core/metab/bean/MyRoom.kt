package com.yy.core.metab.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.bean.SimpleRoomTagInfo

@Keep
class MyRoom {

    var topSid: Long? = 0L//频道ID
        @JvmName("getTopSid")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getTopSid"))
            return field
        }
        @JvmName("setTopSid")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setTopSid", value))
            field = value
        }

    var subSid: Long? = 0L//子频道ID
        @JvmName("getSubSid")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getSubSid"))
            return field
        }
        @JvmName("setSubSid")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setSubSid", value))
            field = value
        }

    var templateId: Int? = null // 模板Id
        @JvmName("getTemplateId")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getTemplateId"))
            return field
        }
        @JvmName("setTemplateId")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setTemplateId", value))
            field = value
        }

    var logo: String? = ""//房间用户头像
        @JvmName("getLogo")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getLogo"))
            return field
        }
        @JvmName("setLogo")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setLogo", value))
            field = value
        }

    var type: Int? = 0//频道类型
        @JvmName("getType")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getType"))
            return field
        }
        @JvmName("setType")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setType", value))
            field = value
        }

    var pluginType: Int? = 0//页游
        @JvmName("getPluginType")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getPluginType"))
            return field
        }
        @JvmName("setPluginType")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setPluginType", value))
            field = value
        }

    var background: String? = ""//背景
        @JvmName("getBackground")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getBackground"))
            return field
        }
        @JvmName("setBackground")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setBackground", value))
            field = value
        }

    var gameProps: GameInfo? = null
        @JvmName("getGameProps")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getGameProps"))
            return field
        }
        @JvmName("setGameProps")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setGameProps", value))
            field = value
        }

    var roomTag: SimpleRoomTagInfo? = null //房间标签
        @JvmName("getRoomTag")
        get() {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("getRoomTag"))
            return field
        }
        @JvmName("setRoomTag")
        set(value) {
            LogInjectManager.info("Inject_MyRoom", arrayOf<Any?>("setRoomTag", value))
            field = value
        }

    override fun toString(): String {
        return "MyRoom(topSid=$topSid, subSid=$subSid, templateId=$templateId, logo=$logo, type=$type, pluginType=$pluginType, gameProps=$gameProps, roomTag=$roomTag)"
    }
}
