/*
 * Draws an image span whose drawable is centered vertically on the text line rather than resting
 * on the baseline. getSize reshapes the line's font metrics around the drawable's height, and draw
 * translates the canvas to match; both log their arguments first.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import com.baidu.yy.mobile.pandora.base.LogInjectManager

/**
 * The !! makes a null drawable throw NullPointerException here.
 */
class VerticalImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        LogInjectManager.info(
            "Inject_VerticalImageSpan",
            arrayOf<Any?>("draw", canvas, text, start, end, x, top, y, bottom, paint)
        )
        val currentDrawable = drawable
        if (currentDrawable != null) {
            canvas.save()
            val bounds = currentDrawable.bounds
            val fontMetricsInt = paint.fontMetricsInt
            // Example: y=100, ascent=-20, descent=6, drawable height 16 gives top 100+6-13-8=85,
            // so the image spans 85..101, centered on 93 like the 80..106 text box.
            val descent = fontMetricsInt.descent
            // Centers the drawable vertically on the text line
            canvas.translate(x, (y + descent - (descent - fontMetricsInt.ascent) / 2 - (bounds.bottom - bounds.top) / 2).toFloat())
            currentDrawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        LogInjectManager.info(
            "Inject_VerticalImageSpan",
            arrayOf<Any?>("getSize", paint, text, start, end, fontMetricsInt)
        )
        val currentDrawable = drawable
        val bounds = currentDrawable?.bounds ?: Rect()
        if (fontMetricsInt != null) {
            val paintMetrics = paint.fontMetricsInt
            val ascent = paintMetrics.ascent
            val descent = paintMetrics.descent
            val height = bounds.bottom - bounds.top
            // Example: ascent -20, descent 6 gives center -7; a 16px drawable then gets ascent -15
            // and descent 1.
            val center = ascent + (descent - ascent) / 2
            fontMetricsInt.ascent = center - height / 2
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.descent = height / 2 + center
            fontMetricsInt.bottom = fontMetricsInt.descent
        }
        // Width equals the drawable's width only when its bounds start at 0.
        return bounds.right
    }
}
