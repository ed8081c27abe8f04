/*
 * Draws a dot at the view's centre with rings that grow outward from it and fade out, starting a
 * new ring at a fixed interval while the effect runs. setWaveStart(true) creates the first Wave.
 * Each Wave's ObjectAnimator drives its percent from 0 to 1, and partway through, the Wave adds
 * the next one to the shared waves list. onDraw paints every listed Wave from its percent. The
 * running flag decides whether Waves still spawn successors and remove themselves, and
 * setWaveStart(false) or detaching from the window cancels them all and empties the list.
 */
package com.yy.peiwan.widget

import perf.PerformanceConfigProvider
import locator.ServiceLocator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.ui.utils.DensityUtils
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.R
import kotlin.math.min

class WaveView : View {


    private val tag: String = WaveView::class.java.simpleName

    /**
     * Used only as the paint's starting colour in the constructor; onDraw sets each ring's own
     * colour before drawing it.
     */
    private var paintColor: Int = 0xff51acff.toInt()

    /**
     * Every ring gets this colour in single-colour mode, and it also fills in when an empty colour
     * list is passed.
     */
    private var waveCenterColor: Int = 0xff51acff.toInt()

    /**
     * set wave center color
     */
    fun setWaveCenterColor(colorInt: Int) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setWaveCenterColor", colorInt))
        waveCenterColor = colorInt
        // The list in waveColors is kept but ignored by getNextColor until the list setter is
        // called again.
        singleColor = true
    }

    private var singleColor = true

    /**
     * 设置波纹颜色列表，如果为空，那么直接用中心点的颜色。
     */
    fun setWaveCenterColor(colorInt: List<Int>) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setWaveCenterColor", colorInt))
        waveColors = colorInt
        // The fallback copies waveCenterColor as it is now, so a later change to the centre colour
        // does not reach this list.
        if (waveColors.isEmpty()) {
            waveColors = listOf(waveCenterColor)
        }
        singleColor = false
    }

    private var waveColors: List<Int> = emptyList()

    /**
     * getNextColor advances this before reading it, so the first ring uses index 1 when the list
     * has more than one colour.
     */
    private var colorIndex: Int = 0

    /**
     * the radius of the center circle
     */
    private var centerRadius: Int = DensityUtils.dp2px(context, 4f)

    fun getCenterRadius(): Int {
        LogInjectManager.info("Inject_WaveView", arrayOf("getCenterRadius"))
        return centerRadius
    }

    fun setCenterRadius(centerRadius: Int) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setCenterRadius", centerRadius))
        this.centerRadius = centerRadius
    }

    /**
     * the radius of wave
     */
    private var maxRadius: Int = DensityUtils.dp2px(context, 14f)

    fun getMaxRadius(): Int {
        LogInjectManager.info("Inject_WaveView", arrayOf("getMaxRadius"))
        return maxRadius
    }

    fun setMaxRadius(maxRadius: Int) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setMaxRadius", maxRadius))
        // Once laid out, the radius is capped at half the smaller side so rings stay inside the
        // view: at 60x40 px, a request of 28 becomes 20.
        var targetRadius = maxRadius
        if (width > 0 && height > 0) {
            val radius = (min(width, height) / 2f).toInt()
            // use the view-size just enough to draw the wave
            if (radius < targetRadius) {
                targetRadius = radius
            }
        }
        this.maxRadius = targetRadius
    }

    /**
     * Gates both spawning of successor rings and removal of finished ones.
     */
    private var running: Boolean = false

    /**
     * Milliseconds between ring starts; setPercent turns it into a fraction of waveDuration.
     */
    private var waveIntervalTime: Int = 500

    fun getWaveIntervalTime(): Int {
        LogInjectManager.info("Inject_WaveView", arrayOf("getWaveIntervalTime"))
        return waveIntervalTime
    }

    fun setWaveIntervalTime(waveIntervalTime: Int) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setWaveIntervalTime", waveIntervalTime))
        this.waveIntervalTime = waveIntervalTime
    }

    /**
     * Read when a Wave is created, so a change only affects later rings.
     */
    private var waveDuration: Int = 1500

    fun getWaveDuration(): Int {
        LogInjectManager.info("Inject_WaveView", arrayOf("getWaveDuration"))
        return waveDuration
    }

    fun setWaveDuration(waveDuration: Int) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setWaveDuration", waveDuration))
        this.waveDuration = waveDuration
    }

    /**
     * Starting opacity of a new ring as a fraction of 255.
     */
    private var initAlphaPercent: Float = 1f

    fun getInitAlphaPercent(): Float {
        LogInjectManager.info("Inject_WaveView", arrayOf("getInitAlphaPercent"))
        return initAlphaPercent
    }

    fun setInitAlphaPercent(initAlphaPercent: Float) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setInitAlphaPercent", initAlphaPercent))
        this.initAlphaPercent = initAlphaPercent
    }

    /**
     * Rings in creation order, so newer, smaller rings are painted over older ones.
     */
    private val waves = ArrayList<Wave>()

    /**
     * the width of wave ring
     */
    private var waveWidth: Int = DensityUtils.dp2px(context, 1f)

    fun getWaveWidth(): Int {
        LogInjectManager.info("Inject_WaveView", arrayOf("getWaveWidth"))
        return waveWidth
    }

    fun setWaveWidth(waveWidth: Int) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setWaveWidth", waveWidth))
        this.waveWidth = waveWidth
    }

    private val paint = Paint()

    /**
     * True draws filled discs instead of rings of width waveWidth.
     */
    private var fill: Boolean = false

    fun isFill(): Boolean {
        LogInjectManager.info("Inject_WaveView", arrayOf("isFill"))
        return fill
    }

    fun setFill(fill: Boolean) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setFill", fill))
        this.fill = fill
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0)
        waveCenterColor = a.getColor(R.styleable.WaveView_wave_color, 0xff51acff.toInt())
        // These fallbacks keep the dp-based field defaults.
        centerRadius = a.getDimension(R.styleable.WaveView_wave_center_radius, centerRadius.toFloat()).toInt()
        // Width and height are still 0 here, so no clamping happens; onSizeChanged clamps once the
        // size is known.
        setMaxRadius(a.getDimension(R.styleable.WaveView_wave_max_radius, maxRadius.toFloat()).toInt())
        waveWidth = a.getDimension(R.styleable.WaveView_wave_width, waveWidth.toFloat()).toInt()
        waveIntervalTime = a.getInt(R.styleable.WaveView_wave_interval_time, 500)
        waveDuration = a.getInt(R.styleable.WaveView_wave_duration, 1500)
        fill = a.getBoolean(R.styleable.WaveView_wave_fill, false)
        initAlphaPercent = a.getFloat(R.styleable.WaveView_wave_alpha_percent, 1f)
        paint.color = paintColor
        a.recycle()
    }

    override fun onDetachedFromWindow() {
        LogInjectManager.info("Inject_WaveView", arrayOf("onDetachedFromWindow"))
        super.onDetachedFromWindow()
        // Stops the ring chain and animators once the view leaves the window.
        setWaveStart(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (wave in waves) {
            paint.color = wave.getColor()
            paint.alpha = wave.getAlpha()
            paint.strokeWidth = waveWidth.toFloat()
            paint.style = if (fill) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                wave.getCurrentRadius(),
                paint
            )
        }

        val cx: Float
        val cy: Float
        // paint.color still holds the last ring's colour, so the centre dot takes the newest
        // ring's colour; with no rings, alpha 0 keeps the dot invisible.
        if (waves.size > 0) {
            paint.alpha = 255
            paint.style = Paint.Style.FILL
            cx = (width / 2).toFloat()
            cy = (height / 2).toFloat()
        } else {
            paint.alpha = 0
            paint.style = Paint.Style.FILL
            cx = width.toFloat()
            cy = width.toFloat()
        }
        canvas.drawCircle(
            cx,
            cy,
            centerRadius.toFloat(),
            paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        LogInjectManager.info("Inject_WaveView", arrayOf("onSizeChanged", w, h, oldw, oldh))
        val radius = (min(w, h) / 2f).toInt()
        // use the view-size just enough to draw the wave
        LogUtil.i(tag, "onSizeChanged->w=$w , h=$h, radius=$radius, maxRadius=$maxRadius")

        // maxRadius only ever shrinks here; a later larger size does not restore the earlier
        // radius.
        if (radius < maxRadius) {
            setMaxRadius(radius)
        }
    }

    fun setWaveStart(waveStart: Boolean) {
        LogInjectManager.info("Inject_WaveView", arrayOf("setWaveStart", waveStart))
        if (waveStart) {
            visibility = View.VISIBLE
            // Starting again while running adds nothing, so only one chain of rings exists.
            if (!running) {
                running = true
                waves.add(Wave())
            }
        } else {
            // running goes false before cancelling because Animator.cancel() fires onAnimationEnd,
            // and with running false that listener leaves the list alone while this loop walks it;
            // the list is cleared afterward.
            running = false
            for (wave in waves) {
                wave.cancelAnimation()
            }
            waves.clear()
            // Redraws so the rings removed from the list disappear from the screen.
            postInvalidate()
        }
    }

    /**
     * One ring whose progress, opacity and radius all come from percent, which its own animator
     * drives.
     */
    inner class Wave {

        private var color: Int = waveCenterColor
        /**
         * Makes sure each ring adds at most one successor, so the rings form a single chain.
         */
        private var hasSpawnedNext: Boolean = false
        private val animator: ObjectAnimator
        private var percent: Float = 0.toFloat()
        /**
         * Null until the first update, so the first frame is never throttled.
         */
        private var lastUptime: Long? = null

        /**
         * ObjectAnimator finds this setter through reflection from the property name "percent", so
         * it must keep its name.
         */
        @Keep
        fun setPercent(percent: Float) {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("setPercent", percent))
            val now = SystemClock.uptimeMillis()
            // When frame limiting is on, updates closer together than getFpsInterval are dropped
            // entirely; at 120 frames an update 5 ms after the last is skipped.
            if (isFpsEnable()) {
                val curLastUptime = this.lastUptime
                if (curLastUptime != null && now - curLastUptime < getFpsInterval()) {
                    return
                }
            }
            this.lastUptime = now
            this.percent = percent
            // With a 500 ms interval and a 1500 ms duration, the successor starts at percent
            // 0.333, so about three rings are visible at once.
            if (running && percent >= getWaveIntervalTime().toFloat() / getWaveDuration() && !hasSpawnedNext) {
                waves.add(Wave())
                hasSpawnedNext = true
            }
            // Each kept frame triggers a redraw of the whole view, not just this ring.
            invalidate()
        }

        init {
            color = getNextColor()
            // Runs linearly over the duration set when this ring was created, and it starts as
            // soon as the ring is built.
            this.animator = ObjectAnimator.ofFloat(this, "percent", 0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.duration = getWaveDuration().toLong()
            animator.start()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    LogInjectManager.info("Inject_WaveView\$Wave\$createWaveAnimation\$1\$1", arrayOf("onAnimationEnd", animation))
                    // While stopping, setWaveStart clears the list itself, so removal here only
                    // happens during normal running.
                    if (running) {
                        waves.remove(this@Wave)
                    }
                }
            })
        }

        private fun isFpsEnable(): Boolean {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("getFpsEnable"))
            val performanceConfig =
                (ServiceLocator.getService(PerformanceConfigProvider::class.java) as PerformanceConfigProvider?)?.getPerformanceConfig()
            return performanceConfig?.animationFrameEnable ?: false
        }

        private fun getFpsInterval(): Long {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("getFpsTime"))
            val performanceConfig =
                (ServiceLocator.getService(PerformanceConfigProvider::class.java) as PerformanceConfigProvider?)?.getPerformanceConfig()
            // Frame interval in milliseconds using integer division: 120 frames gives 1000 / 120 =
            // 8 ms.
            return 1000L / (performanceConfig?.animationFrames ?: 120)
        }

        fun cancelAnimation() {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("cancelAnimation"))
            animator.cancel()
        }

        fun getAlpha(): Int {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("getAlpha"))
            // Fades linearly to 0: with initAlphaPercent 1 and percent 0.5, alpha is 127.
            return (255 * getInitAlphaPercent() * (1 - percent)).toInt()
        }

        fun getColor(): Int {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("getColor"))
            return color
        }

        fun getCurrentRadius(): Float {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("getCurrentRadius"))
            // Moves linearly from the centre radius to maxRadius: with 12 and 42 px at percent
            // 0.5, the radius is 27.
            return getCenterRadius() + percent * (getMaxRadius() - getCenterRadius())
        }

        fun getNextColor(): Int {
            LogInjectManager.info("Inject_WaveView\$Wave", arrayOf("getNextColor"))
            if (singleColor) {
                return waveCenterColor
            }
            if (waveColors.isEmpty()) {
                return waveCenterColor
            }
            // Cycles through the list: with three colours, rings get indices 1, 2, 0, 1 and so on,
            // and colorIndex is shared by all rings.
            colorIndex++
            if (colorIndex >= waveColors.size) {
                colorIndex = 0
            }
            return waveColors[colorIndex]
        }

    }
}
