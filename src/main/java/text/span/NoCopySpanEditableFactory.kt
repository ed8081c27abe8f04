/*
 * Editable.Factory that turns the source into a SpannableStringBuilder and attaches every
 * NoCopySpan from its constructor across the full length. The same span instances are attached to
 * every Editable it creates.
 */
package text.span

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * 创建 Editable 时，把传入的 NoCopySpan 覆盖到全文上
 * */

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        LogInjectManager.info("Inject_NoCopySpanEditableFactory", "newEditable", source)
        // valueOf returns source itself when it is already a SpannableStringBuilder, so the spans
        // then land on the caller's object.
        return SpannableStringBuilder.valueOf(source).also {
            for (span in spans) {
                // INCLUSIVE_INCLUSIVE lets each span grow as text is typed at either edge, so it
                // keeps covering the whole text.
                it.setSpan(span,0,source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
