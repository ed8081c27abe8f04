/*
 * Checks the call order of ImageRoundCornerTxtSpan.draw on a canvas that only records calls. The
 * rounded background must come first, then the image, then the text, so the image sits over the
 * background.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageRoundCornerTxtSpanTest {
    @Test
    fun theImageIsDrawnOnTheBackgroundAndTheTextLast() {
        val drawn = mutableListOf<String>()
        // Each override records a name instead of drawing, so the list shows the order of calls.
        // ColorDrawable draws through drawRect, which is why that override stands for the image.
        val canvas = object : Canvas() {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                drawn.add("background")
            }

            override fun drawRect(r: Rect, paint: Paint) {
                drawn.add("image")
            }

            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                drawn.add("text")
            }
        }
        val image = ColorDrawable(Color.RED).apply { setBounds(0, 0, 10, 10) }
        // Draws text "a" over range 0 to 1 at x 0, with top 0, baseline 10 and bottom 20.
        ImageRoundCornerTxtSpan(image, Color.WHITE, 4f).draw(canvas, "a", 0, 1, 0f, 0, 10, 20, Paint())
        assertEquals(listOf("background", "image", "text"), drawn)
    }
}
