/*
 * Describes one text layer: its text, image placeholders, per-platform font sizes, gravity, a name
 * length limit and a mutable span. The helpers read only the "android" font size entry, and they
 * cut names to nameCountLimit through EmojiReader.
 */
package com.garvato.core.newmessage.bean

import android.content.res.Resources
import android.text.SpannableStringBuilder

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.config.BasicConfig
import com.yy.peiwan.util.EmojiReader

@Keep
class ExtraInfo constructor(
    //str 消息内容
    val text: String,
    //str 可替换的图片占位符
    val imgs: List<String>?,
    //map, 字体大小，key为平台
    val fontSize: Map<String, Int>?,
    //对齐方式
    val gravity: Int,
    //名字需要展示的字数
    val nameCountLimit: Int? = 5,
    //这个文本的样式
    var span: SpannableStringBuilder
) {
    /**
     * Takes the android size, or defaultSp when it is missing, and multiplies it by the display
     * density from the app context's resources, or the system resources when that chain is null.
     * For example, 12 at density 3 gives 36f.
     */
    fun getFontPixelSize(defaultSp: Int = 8): Float {
        LogInjectManager.info("Inject_ExtraInfo", "getFontPixelSize", defaultSp)
        val defaultDip = fontSize?.let { it["android"] } ?: defaultSp
        return defaultDip * (BasicConfig.getInstance()?.appContext?.resources
            ?: Resources.getSystem()).displayMetrics.density
    }

    /**
     * Returns the raw android size without density scaling, or null when the map or its android
     * entry is missing.
     */
    fun getFontSize(): Float? {
        LogInjectManager.info("Inject_ExtraInfo", "getFontSize")
        return fontSize?.let {
            it["android"]?.toFloat()
        }
    }

    fun getLimitName(name: String): String {
        LogInjectManager.info("Inject_ExtraInfo", "getLimitName", name)
        // A null or negative limit returns the name unchanged, while zero is still passed to
        // cutName.
        if (nameCountLimit == null || nameCountLimit < 0) {
            return name
        }
        return EmojiReader.cutName(name, nameCountLimit)
    }

    override fun toString(): String {
        return "ExtraInfo(text='$text', imgs=$imgs, fontSize=$fontSize, gravity=$gravity" +
            ", nameCountLimit=$nameCountLimit, span=$span)"
    }
}
