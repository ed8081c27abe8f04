/*
 * Describes one banner from the new message channel and turns its JSON payloads into typed objects
 * on demand. The constructor stores plain fields plus two raw JSON strings: content, whose shape
 * depends on type, and reportData, a string-to-string map. parseBussBean picks a target class from
 * type, and parseReportDataMap decodes reportData. Each keeps its first non-null result in a
 * private field and returns it on later calls. copy builds a new instance from the same
 * constructor values but without those cached results.
 */
package com.garvato.core.newmessage.bean

import app.avatar.AvatarMarker

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger

/**
 * 横幅json解析bean
 */
@Keep
class NewMsgBannerInfo(
    type: Int?,
    nameCountLimit: Int?,
    level: String?,
    duration: Int?,
    animationType: Int?,
    uid: Long?,
    action: String?,
    content: String?,
    reportData: String?,
    businessId: Int,
    sid: Long?,
    ssid: Long?,
    switchStatus: Int?
) : AvatarMarker {
    /**
     * These are the type values that parseBussBean recognises. Any other value, or a null type,
     * leaves the parsed content null.
     */
    companion object {
        const val TYPE_NOBLE = 1//贵族播报横幅 复用超贵族

        const val TYPE_PROBABILITY = 2//概率横幅

        const val TYPE_COMMON = 3//通用横幅

        const val TYPE_SVGA_COMMON = 4//Svga通用横幅
    }

    // 横幅类型
    val type: Int? = type
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getType"))
            return field
        }

    // 用户昵称长度上限
    val nameCountLimit: Int? = nameCountLimit
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getNameCountLimit"))
            return field
        }

    // 等级
    val level: String? = level
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getLevel"))
            return field
        }

    // 横幅时长
    val duration: Int? = duration
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getDuration"))
            return field
        }

    // 动画类型
    val animationType: Int? = animationType
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getAnimationType"))
            return field
        }

    // uid
    val uid: Long? = uid
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getUid"))
            return field
        }

    // 横幅行为
    val action: String? = action
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getAction"))
            return field
        }

    // 横幅内容json，按type解析成不同结构
    private val content: String? = content

    // 上报数据json
    private val reportData: String? = reportData

    // 业务ID
    val businessId: Int = businessId
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getBusinessId"))
            return field
        }

    // 频道sid
    val sid: Long? = sid
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getSid"))
            return field
        }

    // 频道ssid
    val ssid: Long? = ssid
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getSsid"))
            return field
        }

    val switchStatus: Int? = switchStatus
        get() {
            LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("getSwitchStatus"))
            return field
        }

    /**
     * Reads the values through the public getters, so a copy makes one LogInjectManager.info call
     * per getter read, plus one for copy itself. bussBean and mReportMap start null in the new
     * instance, so the copy parses content and reportData again.
     */
    fun copy(): NewMsgBannerInfo {
        LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("copy"))
        return NewMsgBannerInfo(
            type, nameCountLimit, level, duration, animationType, uid, action,
            content, reportData, businessId, sid, ssid, switchStatus
        )
    }

    /**
     * 解析Content字段
     */
    private var bussBean: TaskData? = null
    /**
     * Returns null at once when content is null. Otherwise a cached result is returned first. If
     * there is none, type selects the class: type 3 parses content as NewMsgBannerCommonInfo and
     * type 4 as CommonSvgaBroadInfo.
     */
    fun parseBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("parseBussBean"))
        if (content == null) {
            return null
        }
        // Only a non-null result counts as cached. When type is null or unknown the field stays
        // null, and every call repeats the type checks.
        if (bussBean != null) {
            return bussBean
        }
        Logger.debug("NewMsgBannerInfo", "parseBussBean type=$type, content=$content")
        if (type != null) {
            if (type == TYPE_NOBLE) {
                bussBean = JsonParser.fromJson(content, NewMsgBannerSuperNobleInfo::class.java)
            } else if (type == TYPE_PROBABILITY) {
                bussBean = JsonParser.fromJson(content, NewMsgBannerProbabilityInfo::class.java)
            } else if (type == TYPE_COMMON) {
                bussBean = JsonParser.fromJson(content, NewMsgBannerCommonInfo::class.java)
            } else if (type == TYPE_SVGA_COMMON) {
                bussBean = JsonParser.fromJson(content, CommonSvgaBroadInfo::class.java)
            }
        }
        return bussBean
    }

    /**
     * 解析reportData结构
     */
    private var mReportMap: Map<String, String>? = null
    /**
     * Follows the same scheme as parseBussBean. A null reportData returns null; otherwise the
     * first non-null map from JsonParser.fromJsonMap is kept in mReportMap and reused.
     */
    fun parseReportDataMap(): Map<String, String>? {
        LogInjectManager.info("Inject_NewMsgBannerInfo", arrayOf<Any?>("parseReportDataMap"))
        if (reportData == null) {
            return null
        }
        if (mReportMap != null) {
            return mReportMap
        }
        mReportMap = JsonParser.fromJsonMap<String, String>(
            reportData,
            String::class.java,
            String::class.java
        )
        return mReportMap
    }

    /**
     * bussBean and mReportMap print as null until the matching parse method has produced a value,
     * so the output depends on whether those methods ran first.
     */
    override fun toString(): String {
        return "NewMsgBannerInfo(type=$type, nameCountLimit=$nameCountLimit, level=$level, duration=$duration, animationType=$animationType, uid=$uid, action=$action, content=$content, reportData=$reportData, businessId=$businessId, sid=$sid, ssid=$ssid, switchStatus=$switchStatus, bussBean=$bussBean, mReportData=$mReportMap)"
    }


}
