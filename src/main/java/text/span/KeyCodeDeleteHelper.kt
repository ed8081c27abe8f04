/*
 * Handles a delete key press on an Editable. When there is no selection and the caret sits exactly
 * at the end of a BindingSpan, it removes that span's whole text and returns true. Otherwise it
 * leaves the text untouched and returns false.
 */
package text.span

import android.text.Editable
import android.text.Selection

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * 光标位于 BindingSpan 末尾且没有选区时，整体删除该 span，返回是否已处理
 * */

object KeyCodeDeleteHelper {

    fun onDelDown(text: Editable): Boolean {
        LogInjectManager.info("Inject_KeyCodeDeleteHelper", "onDelDown", text)

        val start: Int = Selection.getSelectionStart(text)
        val end: Int = Selection.getSelectionEnd(text)

        val spans = text.getSpans(start, end, BindingSpan::class.java)

        // A span that only contains the caret does not qualify, nor does one that starts at it.
        val span: BindingSpan? = spans.firstOrNull { text.getSpanEnd(it) == start }

        return if (span != null && start == end) {
            val length = text.getSpanStart(span)..text.getSpanEnd(span)
            // The range's last is the span end and delete's end is exclusive, so a span covering
            // 3..7 with the caret at 7 loses characters 3 to 6.
            text.delete(length.first, length.last)
            true
        } else {
            false
        }
    }

}
