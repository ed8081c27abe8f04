/*
 * Holds a message's style type and margins per platform. The marginTop and marginBottom getters
 * read index 0 and index 1 of the android list.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * Layout 描述消息的类型，以及margin信息等
 */
@Keep
data class Layout constructor(
    //消息的样式类型
    val type: Int?,
    //按平台区分的边距，第一个为上边距，第二个为下边距
    val margin: Map<String, MutableList<Int>?>?,
) {

    val marginTop: Int
        get() {
            LogInjectManager.info("Inject_Layout", "getMarginTop")
            // The 0 fallback covers only a null map or a missing android list; an android list
            // shorter than the index read makes get throw IndexOutOfBoundsException.
            return margin?.get("android")?.get(0) ?: 0
        }
    val marginBottom: Int
        get() {
            LogInjectManager.info("Inject_Layout", "getMarginBottom")
            return margin?.get("android")?.get(1) ?: 0
        }
}
