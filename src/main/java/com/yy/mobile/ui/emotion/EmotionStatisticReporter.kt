/*
 * Turns emoji and top-tab clicks and exposures into statistics events. Each public method picks an
 * event ID and builds string properties. Emoji reports add the emoji ID and tab ID. sendReport
 * then appends the mapped type and sends the event under one channel ID, through the
 * StatisticsService looked up on every call.
 */
package com.yy.mobile.ui.emotion

import com.yy.mobile.ui.emotion.bean.EmojiItem
import com.yy.mobile.ui.emotion.bean.EmotionTabItem
import locator.ServiceLocator
import statistics.StatisticsService

object EmotionStatisticReporter {

    // 表情统计的业务ID
    private const val EVENT_TAB_EXPOSE = "60142694"  // 顶部tab的曝光
    private const val EVENT_TAB_CLICK = "60142693"  // 顶部tab的点击
    private const val EVENT_EMOJI_EXPOSE = "60142697"  // 表情曝光
    private const val EVENT_EMOJI_CLICK = "60142692"  // 输入表情
    private const val CHANNEL_ID = "n2212"

    /**
     * Only source types 1 and 2 map to a statistics type, each to itself; any other value yields
     * null, and sendReport then drops the event.
     */
    private fun fillToStatisticType(sourceType: Int): Int? {
        return when (sourceType) {
            1 -> 1

            2 -> 2

            else -> null
        }
    }

    private fun sendReport(eventId: String, sourceType: Int, properties: Map<String, String>) {
        val type = fillToStatisticType(sourceType) ?: return
        // The pair is added last, so it overrides any "type" key in properties; for example,
        // sourceType 2 always sends type=2.
        val mergedProperties = properties + ("type" to "${type}")
        // If the locator returns no service, the safe call skips sending and the event is lost.
        ServiceLocator.get(StatisticsService::class.java)
            ?.sendEventStatistic(eventId, CHANNEL_ID, mergedProperties)
    }

    private fun reportEmoji(eventId: String, sourceType: Int, item: EmojiItem, tabIdOverride: Int?, extraProperties: Map<String, String>) {
        // extraProperties are added after the base pairs, so a key such as tab_id there replaces
        // the computed value.
        val properties = mapOf(
            "epsn_id" to "${item.id}",
            "tab_id" to "${tabIdOverride ?: item.tabId}"
        ) + extraProperties
        sendReport(eventId, sourceType, properties)
    }

    // 表情曝光或点击统计
    fun reportEmojiClick(sourceType: Int, item: EmojiItem, extraProperties: Map<String, String> = emptyMap()) {
        reportEmoji(EVENT_EMOJI_CLICK, sourceType, item, null, extraProperties)
    }

    fun reportEmojiExpose(sourceType: Int, item: EmojiItem, tabIdOverride: Int? = null) {
        reportEmoji(EVENT_EMOJI_EXPOSE, sourceType, item, tabIdOverride, emptyMap())
    }

    // 顶部tab曝光或点击统计
    fun reportTabClick(sourceType: Int, tab: EmotionTabItem) {
        sendReport(EVENT_TAB_CLICK, sourceType, mapOf("tab_id" to "${tab.tabId}"))
    }

    fun reportTabExpose(sourceType: Int, tab: EmotionTabItem) {
        sendReport(EVENT_TAB_EXPOSE, sourceType, mapOf("tab_id" to "${tab.tabId}"))
    }

}
