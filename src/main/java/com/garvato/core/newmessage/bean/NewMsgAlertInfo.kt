/*
 * Holds one popup alert from the new message channel: title and message text with their FontStyle,
 * buttons, the pages it may show on, a level, and the channel sid and ssid. All fields are
 * read-only and set once in the constructor. Every getter passes the tag "Inject_NewMsgAlertInfo"
 * and its own getter name to LogInjectManager.info before returning the stored field, so each read
 * makes one such call, including the reads inside toString.
 */
package com.garvato.core.newmessage.bean

import app.avatar.AvatarMarker

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 *  新消息通道 弹窗数据
 */
@Keep
class NewMsgAlertInfo(
    title: String?,
    titleStyle: FontStyle?,
    message: String?,
    messageStyle: FontStyle?,
    buttons: List<ButtonStyle>?,
    showPages: List<Int>?,
    level: Int?,
    sid: Long,
    ssid: Long
) : AvatarMarker {
    // 标题
    val title: String? = title
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getTitle"))
            return field
        }

    // 标题样式
    val titleStyle: FontStyle? = titleStyle
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getTitleStyle"))
            return field
        }

    // 副标题
    val message: String? = message
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getMessage"))
            return field
        }

    // 副标题样式
    val messageStyle: FontStyle? = messageStyle
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getMessageStyle"))
            return field
        }

    // 按钮
    val buttons: List<ButtonStyle>? = buttons
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getButtons"))
            return field
        }

    // 要显示的页
    val showPages: List<Int>? = showPages
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getShowPages"))
            return field
        }

    // 弹窗优先级
    val level: Int? = level
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getLevel"))
            return field
        }

    // 频道sid
    val sid: Long = sid
        get() {
            // sid and ssid are non-null Long, unlike the other fields, so the constructor needs
            // both.
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getSid"))
            return field
        }

    // 频道ssid
    val ssid: Long = ssid
        get() {
            LogInjectManager.info("Inject_NewMsgAlertInfo", arrayOf<Any?>("getSsid"))
            return field
        }

    /**
     * Reads every field through its getter, so one call makes nine LogInjectManager.info calls in
     * declaration order. Null fields print as "null".
     */
    override fun toString(): String {
        return "NewMsgAlertInfo(title=$title, titleStyle=$titleStyle, message=$message, messageStyle=$messageStyle, buttons=$buttons, showPages=$showPages, level=$level, sid=$sid, ssid=$ssid)"
    }
}
