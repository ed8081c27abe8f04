/*
 * Replaces a run of text with the same text drawn over a rounded, filled background that is padded
 * on each side. getSize measures the text, adds the horizontal padding and stores the result, and
 * draw uses it as the background width. The font metrics are copied through, so the span keeps the
 * line height of plain text.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import androidx.annotation.ColorInt

import com.baidu.yy.mobile.pandora.base.LogInjectManager

import kotlin.math.roundToInt

/**
 * 圆角文字 Span
 */
class RoundCornerTxtSpan(@ColorInt private val bgColor: Int, private val radius: Float,
                         private val topPadding: Int = 6, private val leftPadding: Int = 10,
                         private val bottomPadding: Int = 6, private val rightPadding: Int = 10): ReplacementSpan() {

    /**
     * Set only by getSize; it stays 0 until layout measures the span.
     */
    private var width: Int = 0

    fun getBgColor(): Int {
        LogInjectManager.info("Inject_RoundCornerTxtSpan", arrayOf<Any?>("getBgColor"))
        return bgColor
    }

    fun getRadius(): Float {
        LogInjectManager.info("Inject_RoundCornerTxtSpan", arrayOf<Any?>("getRadius"))
        return radius
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        LogInjectManager.info("Inject_RoundCornerTxtSpan",
            arrayOf<Any?>("draw", canvas, text, start, end, x, top, y, bottom, paint))
        val oldColor = paint.color
        paint.color = bgColor
        paint.isAntiAlias = true
        // Vertical padding grows the background past the line. With the defaults, top 0 and bottom
        // 40 give a background from -6 to 46.
        val top = top - topPadding.toFloat()
        val bottom = bottom + bottomPadding.toFloat()
        val rect = RectF(x, top, x + width, bottom)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = oldColor
        // The text offset is the left padding. The defaults 10 and 10 give 10,
        // and 4 and 16 give 4.
        canvas.drawText(text, start, end, x + leftPadding,
            y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        LogInjectManager.info("Inject_RoundCornerTxtSpan",
            arrayOf<Any?>("getSize", paint, text, start, end, fm))
        val textWidth = paint.measureText(text, start, end).roundToInt()
        // With the default padding, text measuring 50 px gives a width of 70.
        width = textWidth + leftPadding + rightPadding
        val fontMetrics = paint.getFontMetricsInt()
        fm?.let {
            it.top = fontMetrics.top
            it.ascent = fontMetrics.ascent
            it.descent = fontMetrics.descent
            it.bottom = fontMetrics.bottom
        }
        return width
    }

}
