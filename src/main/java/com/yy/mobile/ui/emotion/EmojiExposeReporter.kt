/*
 * Reports emoji exposures once per item. It reads the visible range of a RecyclerView with a
 * LinearLayoutManager, clamps that range to the item list, and passes each item whose key is new
 * to the caller's set on to EmotionStatisticReporter.
 */
package com.yy.mobile.ui.emotion

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.mobile.ui.emotion.bean.EmojiItem

object EmojiExposeReporter {

    private fun exposeKey(item: EmojiItem): String {
        // Keys include the tab id, so equal item ids on different tabs count separately.
        return item.tabId.toString() + "#" + item.id
    }

    fun reportVisibleItems(recyclerView: RecyclerView?,
                           sourceType: Int,
                           items: MutableList<EmojiItem>,
                           reportedKeys: MutableSet<String>,
                           tabIdOverride: Int? = null) {
        val layoutManager = recyclerView?.getLayoutManager()
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            return
        }
        val safeFirst = firstVisiblePosition.coerceAtLeast(0)
        val safeLast = lastVisiblePosition.coerceAtMost(items.size - 1)
        if (safeFirst > safeLast) {
            return
        }
        for (position in safeFirst..safeLast) {
            val item = items.get(position)
            // add returns false for keys already stored, so each key is reported at most once per
            // set.
            if (reportedKeys.add(exposeKey(item))) {
                EmotionStatisticReporter.reportEmojiExpose(sourceType, item, tabIdOverride)
            }
        }
    }
}
