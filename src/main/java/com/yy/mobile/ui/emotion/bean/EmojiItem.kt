/*
 * Holds one emoji's id, image URLs, size, tab and playback state. The constructor properties form
 * the data-class equality, while the loop count, played flag, gif URL and tab check live in the
 * class body. Each of those accessors calls LogInjectManager.info with the accessor's name before
 * it reads or writes.
 */
package com.yy.mobile.ui.emotion.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.peiwan.util.TextChecks

@Keep
data class EmojiItem(
    var id: Long = 0L,
    var name: String? = "",
    var staticUrl: String? = "",
    var dynamicUrl: String? = "",
    var canUse: Boolean = false,
    var tip: String? = "",
    var version: Int = 0,
    var signature: String? = null,
    var exteriorHeight: Int = 0,
    var exteriorWidth: Int = 0,
    var replayTimes: Int = -1,
    var tabId: Int = 0,
    var cacheImageUrl: String? = null

) {
    /**
     * Declared in the class body, so this and the properties below are left out of equals,
     * hashCode, copy and toString, and a copy starts them at their initial values.
     */
    var loopCount: Int = 0
        get() {
            LogInjectManager.info("Inject_EmojiItem", arrayOf("getLoopCount"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_EmojiItem", arrayOf("setLoopCount", value))
            field = value
        }

    var isPlayed: Boolean = false
        get() {
            LogInjectManager.info("Inject_EmojiItem", arrayOf("isPlayed"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_EmojiItem", arrayOf("setPlayed", value))
            field = value
        }

    /**
     * Falls back to [dynamicUrl] when no separate gif is set.
     */
    var emojiGif: String? = ""
        get() {
            LogInjectManager.info("Inject_EmojiItem", arrayOf("getEmojiGif"))
            // When TextChecks.isEmpty(field) holds, dynamicUrl is returned, so a set value may not read
            // back.
            return if (TextChecks.isEmpty(field)) {
                this.dynamicUrl
            } else {
                field
            }
        }
        set(value) {
            LogInjectManager.info("Inject_EmojiItem", arrayOf("setEmojiGif", value))
            field = value
        }

    /**
     * Computed on each read from tabId with no backing field, so it is true only while tabId is 3.
     */
    val isSeltaDex: Boolean
        get() {
            LogInjectManager.info("Inject_EmojiItem", arrayOf("isSeltaDex"))
            return tabId == 3
        }
}
