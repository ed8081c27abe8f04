/*
 * Holds the payload of a generic text banner, which NewMsgBannerInfo.parseBussBean builds from its
 * content JSON when type is 3. It carries a background as an image URL or SVGA, with a size. It
 * also carries the message text with its font, size and colour, lists of substrings to bold or
 * highlight, and images and avatars to place into the message. Most fields are fixed at
 * construction, but msg, boldChars, highlighteds and avatars are var and can be replaced later.
 * Every getter passes the tag "Inject_NewMsgBannerCommonInfo" and its name to
 * LogInjectManager.info before returning the field.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 *  type == 3的通用横幅
 */
@Keep
class NewMsgBannerCommonInfo(
    bgImage: String?,
    bgSVGA: String?,
    width: Int?,
    height: Int?,
    msg: String?,
    fontSize: Int?,
    font: String?,
    boldChars: List<String>?,
    nickNeedBold: Boolean?,
    imgs: List<String>?,
    highlightedColor: String?,
    textColor: String?,
    nameHighlighted: Int?,
    highlighteds: List<String>?,
    avatars: List<String>?
) : TaskData {
    //底图ImgUrl
    val bgImage: String? = bgImage
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getBgImage"))
            return field
        }

    //底图SVGA
    val bgSVGA: String? = bgSVGA
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getBgSVGA"))
            return field
        }

    //底图宽度
    val width: Int? = width
        get() {
            // No fallback is applied here, so a null width or height reaches callers unchanged.
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getWidth"))
            return field
        }

    //底图高度
    val height: Int? = height
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getHeight"))
            return field
        }

    //消息
    var msg: String? = msg
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getMsg"))
            return field
        }
        set(value) {
            // The setter passes both the name and the incoming value to LogInjectManager.info
            // before assigning. At that point the call sees the new value while the field still
            // holds the old one.
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("setMsg", value))
            field = value
        }

    //消息字号
    val fontSize: Int? = fontSize
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getFontSize"))
            return field
        }

    //消息字体
    val font: String? = font
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getFont"))
            return field
        }

    //消息中加粗子串列表，例如["昵称"，"150"]
    var boldChars: List<String>? = boldChars
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getBoldChars"))
            return field
        }
        set(value) {
            // Assigning a new list only swaps the reference. This setter does not touch the old
            // list object.
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("setBoldChars", value))
            field = value
        }

    //昵称是否加粗，仅对有昵称的消息有效
    val nickNeedBold: Boolean? = nickNeedBold
        get() {
            // This is a nullable Boolean, so null and false are distinct values for callers.
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getNickNeedBold"))
            return field
        }

    //消息中需要替换的图像链接列表，配合消息中的标识符使用
    val imgs: List<String>? = imgs
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getImgs"))
            return field
        }

    //消息中highlighted的颜色
    val highlightedColor: String? = highlightedColor
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getHighlightedColor"))
            return field
        }

    //消息文字颜色
    val textColor: String? = textColor
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getTextColor"))
            return field
        }

    //昵称特殊显示类型
    val nameHighlighted: Int? = nameHighlighted
        get() {
            // Kept as a raw Int; this class defines no values for it.
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getNameHighlighted"))
            return field
        }

    //消息中需要高亮显示的字符串数组[String；String；....]
    var highlighteds: List<String>? = highlighteds
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getHighlighteds"))
            return field
        }
        set(value) {
            // As with msg and boldChars, the new list goes to LogInjectManager.info before it is
            // stored.
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("setHighlighteds", value))
            field = value
        }

    //需要嵌入到消息中的头像
    var avatars: List<String>? = avatars
        get() {
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("getAvatars"))
            return field
        }
        set(value) {
            // Same order as the other setters: report the new value, then assign it.
            LogInjectManager.info("Inject_NewMsgBannerCommonInfo", arrayOf<Any?>("setAvatars", value))
            field = value
        }
}
