/*
 * A text view whose setCustomText wraps its text in a span that makes each line's font-metric
 * height equal to the view's text size, which drops the font's extra inner spacing. A
 * SpannableStringBuilder argument gets the span added in place. Any other CharSequence is first
 * copied into a new builder. Null text is ignored and the current text is kept.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ETextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context!!, attrs, defStyleAttr) {
    fun setCustomText(text: CharSequence?) {
        if (text == null) {
            return
        }
        val spanTextSize = textSize.toInt()
        val spanStr = if (text is SpannableStringBuilder) {
            text.setSpan(ExcludeInnerLineSpaceSpan(spanTextSize),0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text
        } else {
            val span = SpannableStringBuilder(text)
            span.setSpan(ExcludeInnerLineSpaceSpan(spanTextSize),0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        }
        setText(spanStr)
    }

    class ExcludeInnerLineSpaceSpan(var height: Int) : LineHeightSpan {
        override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) {
            val originHeight = fm.descent - fm.ascent
            // Zero or negative metrics would make the ratio below divide by zero or flip sign, so
            // those lines are left unchanged.
            if (originHeight <= 0) {
                return
            }
            // Example: height 40 with descent 10 and ascent -40 gives originHeight 50 and ratio
            // 0.8, so descent becomes 8 and ascent 8 - 40 = -32, and the line is exactly 40 px
            // tall.
            val ratio = height * 1.0f / originHeight
            fm.descent = Math.round(fm.descent * ratio)
            fm.ascent = fm.descent - height
        }

    }
}
