/*
 * Snaps each selection edge that lands on a span of type T to whichever boundary of that span is
 * nearer. It must be attached to the Spannable as a SpanWatcher to receive changes. It handles the
 * SELECTION_START and SELECTION_END markers separately, and each branch moves only its own edge
 * while keeping the other as it is. Each edge's last seen position is stored, so a change event
 * that reports an unchanged position is ignored.
 */
package text.span

import android.text.Selection
import android.text.Spannable

import com.baidu.yy.mobile.pandora.base.LogInjectManager

import kotlin.math.absoluteValue
import kotlin.reflect.KClass

/**
 * 选区的起点或终点移动到指定类型的 span 上时，吸附到该 span 较近的边界
 * */
class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcherAdapter() {
    /**
     * Last reported positions of the start and end markers, used only to skip change events whose
     * new position matches the stored one.
     */
    private var lastStart = 0
    private var lastEnd = 0

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        LogInjectManager.info(
            "Inject_SelectionSpanWatcher",
            "onSpanChanged",
            text,
            what,
            ostart,
            oend,
            nstart,
            nend
        )
        // Selection markers are zero-length, so nstart equals nend here and getSpans returns the T
        // spans touching the new end position.
        if (what === Selection.SELECTION_END && lastEnd != nstart) {
            lastEnd = nstart
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let { targetSpan ->
                val startSpan = text.getSpanStart(targetSpan)
                val endSpan = text.getSpanEnd(targetSpan)

                //取一个最近的来吸附
                val moveTo = if (lastEnd.minus(endSpan).absoluteValue <= lastEnd.minus(startSpan).absoluteValue) {
                    endSpan
                } else {
                    startSpan
                }
                Selection.setSelection(text, Selection.getSelectionStart(text), moveTo)
            }
        }
        if (what === Selection.SELECTION_START && lastStart != nstart) {
            lastStart = nstart
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let { item ->
                val startSpan = text.getSpanStart(item)
                val endSpan = text.getSpanEnd(item)

                val moveTo = if (lastStart.minus(endSpan).absoluteValue <= lastStart.minus(startSpan).absoluteValue) {
                    endSpan
                } else {
                    startSpan
                }
                Selection.setSelection(text, moveTo, Selection.getSelectionEnd(text))
            }
        }
    }
}
