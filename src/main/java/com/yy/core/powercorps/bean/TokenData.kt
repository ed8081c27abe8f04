/*
 * Token-code fields parsed into a data class: sub-channel ids, source, extras, template, join flag
 * and a nullable post-login action.
 */
package com.yy.core.powercorps.bean

import androidx.annotation.Keep

@Keep
data class TokenData(
    val sid: Long, //Token码中的子频道
    val ssid: Long, //Token码中的小频道
    val source: String, //区分来源的码
    val app:String,
    val ext: String, //其他需要传递的参数
    val templateId: Int,
    val joinRoom: Boolean, //是否加入
    val hasLoginAction: Boolean, //是否有登陆后动作参数

    val action: String? // 登陆后执行的动作。
)
