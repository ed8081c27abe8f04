/*
 * Builds a SpannableString from the source and attaches every given span over its entire length
 * with exclusive flags.
 */
package text.span

import android.text.Spannable
import android.text.SpannableString

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * 生成把给定 span 覆盖到全文的 Spannable
 * */
object SpanFactory {
    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        LogInjectManager.info("Inject_SpanFactory", "newSpannable", source, spans)
        // valueOf returns source itself when it is already a SpannableString, so the spans are
        // then added to the caller's object.
        return SpannableString.valueOf(source).also {
            for (span in spans) {
                it.setSpan(span, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
