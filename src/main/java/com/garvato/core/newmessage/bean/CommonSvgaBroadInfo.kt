/*
 * Holds the data for a common SVGA animation broadcast: full and mini animation URLs, text and
 * image replacements per layer, the clickable layer, a loop count and avatars. It is open and
 * implements TaskData, and only avatars can be reassigned after construction.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager

// 普通svga动效的数据
@Keep
open class CommonSvgaBroadInfo constructor(
    val svgaURL: String,
    val miniSvgaURL: String,
    // 动效的高度
    val height: Int?,
    // 每个文本layer对应的内容
    val contentLayers: List<Map<String, ExtraInfo>>?,
    // 头像或者其他图片资源的替换
    val imgLayers: List<Map<String, String>>?,
    // 点击区域对应的layer名
    val clickLayerName: String?,
    // 本条动效播放次数
    val loops: Int?,
    // 用户使用的头像
    var avatars: List<String>?
) : TaskData {

    /**
     * Passes the same field references to a new instance, so the lists are shared with the
     * original. Only reassigning avatars on the copy leaves the original untouched.
     */
    fun copy(): CommonSvgaBroadInfo {
        LogInjectManager.info("Inject_CommonSvgaBroadInfo", "copy")
        return CommonSvgaBroadInfo(
            svgaURL,
            miniSvgaURL,
            height,
            contentLayers,
            imgLayers,
            clickLayerName,
            loops,
            avatars
        )
    }
}
