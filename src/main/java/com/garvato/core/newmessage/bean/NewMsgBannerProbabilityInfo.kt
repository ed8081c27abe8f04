/*
 * Holds the probability banner payload, which NewMsgBannerInfo.parseBussBean builds from content
 * when type is 2: an icon, the message text and a SpannableStringBuilder. Each getter or setter
 * passes the tag "Inject_NewMsgBannerProbabilityInfo" and its name to LogInjectManager.info before
 * reading or assigning, and setters pass the new value as well.
 */
package com.garvato.core.newmessage.bean

import android.text.SpannableStringBuilder

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * 概率型横幅解析bean
 */

@Keep
class NewMsgBannerProbabilityInfo(
    icon: String?,
    msg: String?,
    span: SpannableStringBuilder
) : TaskData {
    // 横幅的icon
    val icon: String? = icon
        get() {
            LogInjectManager.info("Inject_NewMsgBannerProbabilityInfo", arrayOf<Any?>("getIcon"))
            return field
        }

    // 横幅文字
    var msg: String? = msg
        get() {
            LogInjectManager.info("Inject_NewMsgBannerProbabilityInfo", arrayOf<Any?>("getMsg"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_NewMsgBannerProbabilityInfo", arrayOf<Any?>("setMsg", value))
            field = value
        }

    // 预处理过msg数据的span信息
    var span: SpannableStringBuilder = span
        get() {
            // span is non-null and kept apart from msg, so setting msg does not rebuild span.
            LogInjectManager.info("Inject_NewMsgBannerProbabilityInfo", arrayOf<Any?>("getSpan"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_NewMsgBannerProbabilityInfo", arrayOf<Any?>("setSpan", value))
            field = value
        }
}
