/*
 * Payload for TYPE_SVGA_EFFECT. It extends CommonSvgaBroadInfo, passing a fixed empty string and 0
 * as two of its arguments. It adds a width:height ratio string and an optional Layout. Its helpers
 * read these with fallbacks, so callers get usable numbers when either is missing.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep
import app.avatar.AvatarMarker
import com.yy.mobile.util.NumberUtils

@Keep
class SvgaEffectData(svgaURL: String,
                     whRatio: String?,
                     contentLayers: List<Map<String, ExtraInfo>>?,
                     imgLayers: List<Map<String, String>>?,
                     clickLayerName: String?,
                     loops: Int?,
                     level: Int? = null,
                     layout: Layout? = null,
                     avatars: List<String>?)
    : CommonSvgaBroadInfo(svgaURL,"", 0, contentLayers, imgLayers, clickLayerName,
        loops, avatars), AvatarMarker {
    val whRatio: String? = whRatio
    val level = level
    val layout: Layout? = layout

    /**
     * Returns 1 when layout or its type is null.
     */
    fun getLayoutType(): Int {
        return layout?.type ?: 1
    }

    /**
     * Both margins are 0 when there is no layout or no value for them.
     */
    val marginBottom: Int
        get() {
            return layout?.marginBottom ?: 0
        }

    val marginTop: Int
        get() {
            return layout?.marginTop ?: 0
        }

    /**
     * Splits whRatio on ":". If toNumber gives 16 and 9, the ratio is 16/9, about 1.78. It returns
     * 1.0 when whRatio is null, when it has other than two parts such as "4:3:2", or when either
     * part's toInt() is 0 or below. A part like 0.5 truncates to 0, so it is rejected as well.
     */
    fun getRatio(): Double {
        var ratio = 1.0
        whRatio?.split(":")?.map { NumberUtils.toNumber(it) }?.apply {
            if (this.size == 2 && this[0].toInt() > 0 && this[1].toInt() > 0) {
                ratio = this[0].toDouble() * 1.0 / this[1].toDouble()
            }
        }
        return ratio
    }

}
