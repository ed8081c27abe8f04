/*
 * Draws a repeating background tile inside a clip of variable width, and scrolls the tiles
 * sideways with an endless one-second animator. The host supplies the visible width through
 * widthProvider and a redraw callback through invalidator. Each animator frame stores an offset
 * and calls invalidator, and draw() shifts the tiles by that offset. setupByParentSize scales the
 * tile to the parent height and is what starts the animation. Right-side instances mirror the
 * canvas, so one left-anchored clip and one set of tile math serve both sides.
 */
package com.yy.mobile.plugin.fennero.ui.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.Log
import android.view.animation.LinearInterpolator

internal class PkProgressBgDrawer(
    private val bgDrawable: Drawable,
    private val intrinsicWidth: Float,
    private val intrinsicHeight: Float,
    val isLeft: Boolean,
    var isCornerRounded: Boolean,
    var cornerStyle: Int,
    var score: Long,
    var animScore: Float,
    var widthProvider: ((PkProgressBgDrawer) -> Int)?,
    var invalidator: (() -> Unit)?
) {
    /**
     * Tile size in pixels. setupByParentSize replaces it with the intrinsic size scaled to the
     * parent height.
     */
    private var bgDrawableWidth = intrinsicWidth
    private var bgDrawableHeight = intrinsicHeight

    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * startBgAnimate will not create the animator until the first setupByParentSize call has set
     * this.
     */
    private var hasSize = false

    private var animator: ValueAnimator? = null
    private var animOffset = 0F

    var throttleEnabled = false

    var fps: Int = 120
        set(value) {
            field = value
            // Integer division: 120 fps gives 8 ms, and a value of 0 throws ArithmeticException.
            frameIntervalMs = 1000L / value
        }

    /**
     * Only read when throttleEnabled is set: frames that arrive sooner than this after the last
     * accepted frame are dropped.
     */
    var frameIntervalMs = 10L
    private val clipPath = Path()
    /**
     * Starts true, so the first setupByParentSize call starts the animation even if startBgAnimate
     * was never called. stopBgAnimate clears it.
     */
    private var deferStart = true

    /**
     * The path spans x from 0 to showWidth at full tile height. For the right side the mirror
     * applied here stays in effect for drawTiles, because draw() restores only afterwards.
     */
    private fun clipCanvas(canvas: Canvas, showWidth: Int) {
        clipPath.reset()
        if (isLeft) {
            if (!isCornerRounded) {
                clipPath.addRect(
                    0F, 0F, showWidth.toFloat(),
                    bgDrawableHeight,
                    Path.Direction.CW
                )
            } else {
                //圆角可用
                if (cornerStyle == 1) {
                    // Starts at 90° (the bottom of the circle) and sweeps to 180° (its left).
                    // lineTo(0,0) then squares off the top-left, so only the bottom-left corner is
                    // rounded.
                    clipPath.addArc(
                        0f,
                        0f,
                        bgDrawableHeight,
                        bgDrawableHeight,
                        90f,
                        90f
                    ) // 绘制第一个四分之一的圆角
                    clipPath.lineTo(0f, 0f)
                } else {
                    // Sweeps 180° from the bottom through the left to the top, which gives a
                    // semicircular left cap with a diameter equal to the height.
                    clipPath.addArc(
                        0f,
                        0f,
                        bgDrawableHeight,
                        bgDrawableHeight,
                        90f,
                        180f
                    ) // 绘制左侧的圆角
                }
                // Runs to the top-right and bottom-right corners. close() then joins back to the
                // start of the shape.
                clipPath.lineTo(showWidth.toFloat(), 0F)
                clipPath.lineTo(showWidth.toFloat(), bgDrawableHeight)
            }
        } else {
            //右侧
            canvas.scale(-1f, 1f)
            // Combined with scale(-1,1), this maps x to parentWidth - x. Path x = 0 lands on the
            // parent's right edge, and the bar grows leftward.
            canvas.translate(-parentWidth.toFloat(), 0F)
            if (!isCornerRounded) {
                clipPath.addRect(
                    0F, 0F, showWidth.toFloat(),
                    bgDrawableHeight,
                    Path.Direction.CW
                )
            } else {

                //圆角可用
                if (cornerStyle == 1) {
                    clipPath.addArc(
                        0f,
                        0f,
                        bgDrawableHeight,
                        bgDrawableHeight,
                        90f,
                        90f
                    ) // 绘制第一个四分之一的圆角
                    clipPath.lineTo(0f, 0f)
                } else {
                    clipPath.addArc(
                        0f,
                        0f,
                        bgDrawableHeight,
                        bgDrawableHeight,
                        90f,
                        180f
                    ) // 绘制左侧的圆角
                }
                clipPath.lineTo(showWidth.toFloat(), 0F)
                clipPath.lineTo(showWidth.toFloat(), bgDrawableHeight)
            }
        }
        clipPath.close()
        canvas.clipPath(clipPath)
    }

    /**
     * The offset covers exactly one tile width per second. Tiles repeat every width, so the jump
     * back at each RESTART is not visible.
     */
    private fun createBgAnimator(): ValueAnimator {
        Log.d("PkProgress", "createBgAnimate bgDrawableWidth:$bgDrawableWidth")
        val animator = if (isLeft) {
            ValueAnimator.ofFloat(0F, bgDrawableWidth)
        } else {
            ValueAnimator.ofFloat(bgDrawableWidth, 0F)
        }
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART


        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            private var lastUpdateTime: Long? = null

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val updateTime = SystemClock.uptimeMillis()

                if (throttleEnabled && lastUpdateTime != null && updateTime - lastUpdateTime!! < frameIntervalMs) {
                    return
                }

                lastUpdateTime = updateTime

                // Only the offset is stored here; the drawing happens in draw() when invalidator
                // triggers a redraw.
                animOffset = animation?.animatedValue as Float
                invalidator?.invoke()
            }
        })

        return animator
    }

    fun isAnimating(): Boolean {
        return animator?.isRunning ?: false
    }

    fun draw(canvas: Canvas) {
        val showWidth = widthProvider?.invoke(this) ?: 0


        // 循环平铺
        val drawTime = (showWidth / bgDrawableWidth).toInt()
        // The save is paired with the restore below, which undoes both the clip and the right-side
        // mirror.
        canvas.save()
        clipCanvas(canvas, showWidth)
        drawTiles(drawTime, canvas)
        canvas.restore()
    }


    /**
     * Draws tiles with indices -2 through drawTime+2, each placed at index*width. The spare tiles
     * cover the fractional remainder and the shift of up to one width. Example: showWidth 250 and
     * width 100 give drawTime 2, so tiles cover -200..500 before the shift.
     */
    private fun drawTiles(
        drawTime: Int,
        canvas: Canvas
    ) {
        var drawTime1 = drawTime
        var drawTime2 = drawTime1 + 2
        var drawTime3 = -2
        canvas.save()
        canvas.translate(if (isLeft) animOffset else -animOffset, 0F)
        // Truncated to whole pixels, so tile positions step by the integer width.
        val boundLeft = bgDrawableWidth.toInt()
        val boundTop = bgDrawableHeight.toInt()
        while (drawTime3 in -2..drawTime2) {
            canvas.save()
            bgDrawable.bounds = Rect(
                drawTime3 * boundLeft,
                0,
                drawTime3 * boundLeft + boundLeft,
                boundTop
            )
            bgDrawable.draw(canvas)
            canvas.restore()
            // Stops after drawing the last tile, at index drawTime+2.
            if (drawTime3 == drawTime2) {
                break
            }
            drawTime3++
        }
        canvas.restore()
    }

    fun release() {
        stopBgAnimate()
        invalidator = null
        widthProvider = null
    }

    fun setupByParentSize(parentWidth: Int, parentHeight: Int) {
        if (this.parentWidth == parentWidth && this.parentHeight == parentHeight) {
            Log.d("PkProgress", "no need to setupDrawableByParentSize")
            return
        }
        this.parentWidth = parentWidth
        this.parentHeight = parentHeight

        // Example: an intrinsic size of 40x20 with a parent height of 60 gives scale 3 and a
        // 120x60 tile.
        val scale = parentHeight / intrinsicHeight

        val preWidth = bgDrawableWidth

        bgDrawableHeight = parentHeight.toFloat()
        bgDrawableWidth = intrinsicWidth * scale

        hasSize = true

        Log.d(
            "PkProgress",
            "setupDrawableByParentSize:" +
                    "$parentWidth,$parentHeight; preWidth:$preWidth,bgDrawableWidth:$bgDrawableWidth,intrinsicWidth:$intrinsicWidth"
        )

        if (deferStart) {
            deferStart = false
        } else {
            // The animator's range is fixed to the width it was created with, so it is rebuilt
            // only when it is running and the width changed.
            if (!isAnimating() || preWidth == bgDrawableWidth) {
                return
            }
            Log.d("PkProgress", "restartBgAnimate")
            stopBgAnimate()
        }

        startBgAnimate()
    }

    fun startBgAnimate() {
        // Does nothing if an animator already exists.
        if (animator == null) {

            if (!hasSize) {
                deferStart = true
                return
            }

            animator = createBgAnimator()
            animator?.start()
        }
    }

    /**
     * Resetting the offset and invalidating makes the next frame draw the tiles unshifted.
     */
    fun stopBgAnimate() {
        Log.d("PkProgress", "createBgAnimate")
        deferStart = false
        animOffset = 0F
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
        invalidator?.invoke()
    }
}
