/*
 * Draws an inline item made of a rounded colored background, a drawable at its left and the span's
 * text. getSize stores the total width: the text width plus ImageSpan's own size, taken from the
 * drawable bounds. draw reuses that stored width for the background, so draw relies on getSize
 * having run first.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import androidx.annotation.ColorInt

import com.baidu.yy.mobile.pandora.base.LogInjectManager

import kotlin.math.roundToInt

/**
 * 圆角的图片 + 文字 Span
 *
 * @param bgColor 背景颜色
 * @param radius 圆角半径
 */
class ImageRoundCornerTxtSpan(drawable: Drawable, @ColorInt private val bgColor: Int,
                              private val radius: Float): ImageSpan(drawable) {

    private var width: Int = 0

    fun getBgColor(): Int {
        LogInjectManager.info("Inject_ImageRoundCornerTxtSpan", arrayOf<Any?>("getBgColor"))
        return bgColor
    }

    fun getRadius(): Float {
        LogInjectManager.info("Inject_ImageRoundCornerTxtSpan", arrayOf<Any?>("getRadius"))
        return radius
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        LogInjectManager.info("Inject_ImageRoundCornerTxtSpan",
            arrayOf<Any?>("draw", canvas, text, start, end, x, top, y, bottom, paint))
        val oldColor = paint.color
        val drawable = getDrawable()
        val fontMetrics = paint.fontMetricsInt
        // Centres the drawable on the text, midway between ascent and descent, minus half the
        // drawable height. For example, y 100, ascent -30, descent 8 and bounds bottom 20 give
        // (100+8+100-30)/2 - 10 = 79.
        val transY = (y + fontMetrics.descent + y + fontMetrics.ascent) / 2.toFloat() - drawable.bounds.bottom / 2.toFloat()
        paint.color = bgColor
        paint.isAntiAlias = true
        var top = top
        var bottom = bottom
        // The background reaches 6 px past the line's top and bottom.
        top -= 6
        bottom += 6
        val rect = RectF(x, top.toFloat(), width + x, bottom.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        // The image goes on the background, not under it.
        canvas.save()
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
        // The original color is restored before the text, so only the background uses bgColor.
        paint.color = oldColor
        canvas.drawText(text ?: "", start, end, x + 10f.roundToInt(), y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        LogInjectManager.info("Inject_ImageRoundCornerTxtSpan",
            arrayOf<Any?>("getSize", paint, text, start, end, fm))
        val textWidth = paint.measureText(text, start, end).roundToInt()
        width = textWidth + super.getSize(paint, text, start, end, fm)
        return width
    }
}
