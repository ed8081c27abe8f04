/*
 * A ConstraintLayout that draws a two-sided PK score bar. It inflates a layout, reads styled
 * attributes to build a left and a right PkScoreItem, and binds the score, level and result text
 * views and a middle hint view. Score changes go through setScores, which addScores and
 * resetScores both call. setScores either writes the new values straight into both items and
 * texts, or starts a one-second ValueAnimator for each changed side that feeds animated values
 * into the item and finally writes the formatted score. onDraw paints the effect, both items and
 * the middle hint, and getItemX turns the two scores into an x coordinate; animators and item
 * resources are released on detach.
 */
package com.yy.mobile.plugin.fennero.ui.widget

import events.CloseSoftInputEventArgs
import pkresources.PkStyleable

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.opensource.svgaplayer.SVGAImageView
import com.yy.dreamer.plugin.bratadex.R

import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.max

class PkProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel width of one "8" in the left score paint, measured once in init. getItemX multiplies
     * it by the character count of the longer formatted score.
     */
    val scoreOneTextWidth: Int

    val tvLeftScore: NumberAnimTextView
    val tvRightScore: NumberAnimTextView
    val tvLeftResult: TextView
    val tvRightResult: TextView
    val tvLeftLevel: TextView
    val tvRightLevel: TextView

    val leftItem: PkScoreItem
    val rightItem: PkScoreItem

    val pkMiddle: PkHintView

    private val pkEffect: CloseWebActWindowEventArgs

    /**
     * Layout resource passed to ScoreFloatAnimator.emit when a score gain is shown; stays 0 unless
     * a caller sets it.
     */
    var addScoreContainerRes: Int = 0
    var needAddScoreAnim: Boolean = true

    /**
     * Property initializers do not run custom setters, so init pushes the starting value to both
     * items itself; later assignments are forwarded here.
     */
    var fpsAnimationEnable: Boolean = false
        set(value) {
            field = value
            leftItem.setFpsAnimationEnable(value)
            rightItem.setFpsAnimationEnable(value)
        }

    var fpsAnimationFrames: Int = 120
        set(value) {
            field = value
            leftItem.setFpsAnimationFrames(value)
            rightItem.setFpsAnimationFrames(value)
        }

    /**
     * Minimum width in pixels reserved for the score text on each side in getItemX; setLimitWidth
     * takes this value in dp.
     */
    private var limitWidth: Int = dpToPx(22).toInt()

    /**
     * Last animator started for each side, kept so setScores and resetScores can cancel it before
     * a new one drives the same item.
     */
    private var leftScoreAnimator: ValueAnimator? = null
    private var rightScoreAnimator: ValueAnimator? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.channel_layout_pk_progress, this, true)
        // Attributes are read by index into PkStyleable.PkAttrs.attrs, with dp-based defaults, and
        // the array is recycled once all values are read.
        val array = context.obtainStyledAttributes(attrs, PkStyleable.PkAttrs.attrs)
        val scoreMode = array.getInt(0, 0)
        val leftDrawable = array.getDrawable(2)
        val rightDrawable = array.getDrawable(3)
        val scoreSize = array.getDimension(5, dpToPx(22))
        val scoreBias = array.getDimension(4, dpToPx(14))
        val isAnimScore = array.getBoolean(1, true)
        array.recycle()
        // A missing drawable attribute falls back to the package's default drawable for that side;
        // the !! throws if that resource cannot be loaded.
        leftItem = PkScoreItem(
            progress = this,
            scoreDrawable = leftDrawable ?: ContextCompat.getDrawable(context, R.drawable.channel_pk_ic_red_process)!!,
            scoreWidth = scoreSize,
            initBiasWidth = scoreBias,
            isLeft = true,
            isAnimScore = isAnimScore,
            scoreMode = scoreMode
        ).also {
            it.setFpsAnimationEnable(fpsAnimationEnable)
            it.setFpsAnimationFrames(fpsAnimationFrames)
        }
        rightItem = PkScoreItem(
            progress = this,
            scoreDrawable = rightDrawable ?: ContextCompat.getDrawable(context, R.drawable.channel_pk_ic_blue_precess)!!,
            scoreWidth = scoreSize,
            initBiasWidth = scoreBias,
            isLeft = false,
            isAnimScore = isAnimScore,
            scoreMode = scoreMode
        ).also {
            it.setFpsAnimationEnable(fpsAnimationEnable)
            it.setFpsAnimationFrames(fpsAnimationFrames)
        }

        // Local generic helper so each findView call infers its view type from the property it is
        // assigned to.
        fun <T : View> View.findView(id: Int): T {
            return findViewById<T>(id)
        }
        val noDrawViews: MutableList<View> = ArrayList()


        tvLeftResult = findView(R.id.dvr_pk_left_win_or_lose)

        noDrawViews.add(tvLeftResult)
        tvRightResult = findView(R.id.dvr_pk_right_win_or_lose)
        noDrawViews.add(tvRightResult)
        tvLeftScore = findView(R.id.dvr_pk_score_left)
        noDrawViews.add(tvLeftScore)
        tvRightScore = findView(R.id.dvr_pk_score_right)
        noDrawViews.add(tvRightScore)
        tvLeftLevel = findView(R.id.dvr_pk_lv_left)
        noDrawViews.add(tvLeftLevel)
        tvRightLevel = findView(R.id.dvr_pk_lv_right)
        noDrawViews.add(tvRightLevel)
        // pkMiddle must exist before pkEffect, which is built from it on the next statement.
        pkMiddle = PkHintView(
            host = this,
            hintImage = findViewById<ImageView>(R.id.drv_pk_progress_hint),
            hintSvga = findViewById<SVGAImageView>(R.id.drv_pk_progress_hint_svga)
        ).apply {
            setHintRes(R.drawable.capi_pk_mid_hint)
        }
        pkEffect = CloseWebActWindowEventArgs(this, pkMiddle)
        // Measured before setTypeFace runs below, so the width reflects the typeface the text view
        // had at inflation.
        scoreOneTextWidth = tvLeftScore.paint.measureText("8").toInt()

        // ViewGroups skip onDraw by default; without this the items, effect and hint would never
        // be painted.
        setWillNotDraw(false)

        // Loading the asset font can throw; the error is logged and the score views keep their
        // current typeface.
        try {
            val textFace = Typeface.createFromAsset(context.assets, "fonts/YYNumber-Bold.otf")
            setTypeFace(textFace)
        } catch (e: Throwable) {
            Log.e("PkProgress", "setTypeFace error $e")
        }
    }

    /**
     * Listeners are removed before cancel, so cancelling does not run onAnimationEnd and write
     * that animator's target score.
     */
    private fun cancelAnimator(anim: ValueAnimator?) {
        anim?.run {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
    }

    private fun cancelAnimators() {
        cancelAnimator(leftScoreAnimator)
        cancelAnimator(rightScoreAnimator)
    }

    /**
     * Falls back to the system display metrics if the context has no resources.
     */
    private fun dpToPx(dp: Int): Float = dp.toFloat() * (context?.resources?.displayMetrics
        ?: Resources.getSystem().displayMetrics).density

    // Inserts a "," every three digits from the right, skipping a leading minus sign
    private fun formatScore(score: Long, isAddDot: Boolean = true): String {
        // Example: 1234567 inserts at 4 and then 1, giving "1,234,567". For -123456, index starts
        // at 4 and stops at 1 because of minIndex, giving "-123,456".
        val str = score.toString()
        val sb = StringBuilder(str)
        if (isAddDot) {
            var index = sb.length - 3
            val minIndex = if (str.startsWith("-")) 1 else 0
            while (index > minIndex) {
                sb.insert(index, ",")
                index -= 3
            }
        }
        return sb.toString()
    }

    /**
     * Produces the share used for bar sizing. A non-positive score becomes the opponent's
     * magnitude if the opponent is negative, otherwise 0. For example, left -50 and right -20 give
     * left 20 and right 50.
     */
    private fun getItemScore(item: PkScoreItem): Long {
        val opItem = if (item.isLeft) rightItem else leftItem
        var itemScore = item.score().toLong()
        val opScore = opItem.score().toLong()
        if (itemScore <= 0) {
            itemScore = if (opScore < 0) {
                abs(opScore).toLong()
            } else {
                0
            }
        }
        return itemScore
    }

    private fun isBothScoresZero() =
        leftItem.score() == 0f && rightItem.score() == 0f

    private fun obtainScoreChangeAnim(
        scoreView: NumberAnimTextView,
        item: PkScoreItem,
        targetScore: Long
    ): ValueAnimator {
        // The target is stored as the displayed score at once, so a later addScores or setScores
        // builds on the target rather than the value still animating.
        val originScore = item.displayedScore()
        item.setDisplayedScore(targetScore)
        val animator = ValueAnimator.ofFloat(originScore.toFloat(), targetScore.toFloat())
        // The text view gets the unformatted range; the comma-formatted text is only written when
        // the animation ends.
        scoreView.setScoreRange(formatScore(originScore, false), formatScore(targetScore, false))
        animator.duration = 1000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val score = it.animatedValue as Float
            item.setAnimatedScore(score)
            CloseSoftInputEventArgs.invalidate(this)
        }
        // The gain is taken from the displayed score before this call; a drop, such as one from
        // resetScores, gives a negative value.
        val addScore = targetScore - originScore


        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Commits the exact target to the item and text, because the last animated frame is a
            // float and the text has no separators yet.
            override fun onAnimationEnd(animation: Animator?) {
                Log.d("PkProgress", "obtainScoreChangeAnim onAnimationEnd")
                item.setDisplayedScore(targetScore)
                item.setAnimatedScore(targetScore.toFloat())
                scoreView.text = formatScore(targetScore)
               CloseSoftInputEventArgs.invalidate(this@PkProgress)
            }

            // Any cancel that still has this listener attached also lands on the target values.
            override fun onAnimationCancel(animation: Animator?) {
                onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator?) {
                Log.d("PkProgress", "obtainScoreChangeAnim onAnimationStart")
                // The floating gain is skipped while the effect is playing.
                if (!pkEffect.isPlaying()) {
                    showScoreAdd(scoreView, addScore, item.isLeft)
                }
            }
        })
        animator.start()
        return animator
    }

    private fun showScoreAdd(scoreView: TextView, addScore: Long, isLeft: Boolean) {
        // A zero gain emits nothing; negative gains still reach emit.
        if (!needAddScoreAnim || addScore == 0L) {
            return
        }
        ScoreFloatAnimator.emit(addScoreContainerRes, scoreView, addScore, isLeft)
    }

    private fun getUiTotalScore() = getItemScore(leftItem) + getItemScore(rightItem)
    /**
     * Equal scores centre the split. Otherwise, with width 1000, density 1, digit width 10, left
     * 3000 and right 1000: "3,000" is 5 chars, so 50 is reserved per side. The content width is
     * 1000-2*(50+21)=858, and the left share is 0.75*858=643, so x=643+21+50=714.
     */
    fun getItemX(item: PkScoreItem): Int {
        val x = if (isBothScoresZero() || leftItem.score() == rightItem.score()) {
            this.width / 2
        } else {
            // 单个分数所占宽度
            val scoreMaxWidth = scoreOneTextWidth *
                    max(
                        formatScore(leftItem.score().toLong()).length,
                        formatScore(rightItem.score().toLong()).length
                    )
            // 分数部分宽度
            val totalWidth = this.width
            val topScoreContentWidth = totalWidth - 2 * (max(limitWidth, scoreMaxWidth) + dpToPx(21).toInt())
            val aaa = (this.getItemScore(item) / this.getUiTotalScore().toFloat()) * topScoreContentWidth
            aaa.toInt() + dpToPx(21).toInt() + max(limitWidth, scoreMaxWidth)
        }
        return x
    }

    @JvmOverloads
    fun playSvga(svgaUrl: String) = playSvgaFull(svgaUrl)
    fun playSvgaAutoplay(svgaUrl: String, isAssets: Boolean) = playSvgaFull(svgaUrl, isAssets = isAssets)
    fun playSvgaLoop(svgaUrl: String, isAssets: Boolean, loops: Int) = playSvgaFull(svgaUrl, isAssets = isAssets, loop = loops)
    /**
     * Generates overloads for Java callers; loop and fillAfterResources are handed to pkMiddle
     * unchanged.
     */
    @JvmOverloads
    fun playSvgaFull(svgaUrl: String, isAssets: Boolean = false, loop: Int = 0, fillAfterResources: Int = 0) {
        pkMiddle.playSvga(svgaUrl, isAssets, loop, fillAfterResources)
    }

    fun addScores(leftScore: Long, rightScore: Long, needAnim: Boolean) {
        // Both deltas zero means nothing to do.
        if (leftScore == 0L && rightScore == 0L) {
            return
        }
        Log.i("PkProgress", "addScores(leftScore: $leftScore, rightScore: $rightScore, needAnim: $needAnim)")
        // The deltas are added to the displayed score, which is already the target of any running
        // animation, so quick successive calls accumulate correctly.
        setScores(leftScore + leftItem.displayedScore(), rightScore + rightItem.displayedScore(), needAnim)
    }

    fun resetScores(needAnim: Boolean) {
        // Skips the work when both sides already show zero.
        if (leftItem.displayedScore() == 0L && rightItem.displayedScore() == 0L) {
            return
        }
        Log.i("PkProgress", "resetScores(needAnim: $needAnim)")
        // Running animators are cancelled with their listeners removed, so they cannot overwrite
        // the zeroed scores afterwards.
        cancelAnimators()
        setScores(0, 0, needAnim)
    }

    fun setScoreTextSize(left: Float, right: Float) {
        tvLeftScore.textSize = left
        tvRightScore.textSize = right
    }

    private fun bindLevel(levelTv: TextView, levelText: CharSequence?) {
        // A null or blank level hides its view instead of showing empty text.
        if (levelText.isNullOrBlank()) {
            levelTv.visibility = GONE
        } else {
            levelTv.visibility = VISIBLE
            levelTv.text = levelText
        }
    }

    fun setLevels(leftLevel: CharSequence?, rightLevel: CharSequence?) {
        bindLevel(tvLeftLevel, leftLevel)
        bindLevel(tvRightLevel, rightLevel)
        CloseSoftInputEventArgs.invalidate(this)
    }

    fun setScores(leftScore: Long, rightScore: Long, needAnim: Boolean) {
        Log.i("PkProgress", "setScores(leftScore: $leftScore, rightScore: $rightScore, needAnim: $needAnim)")
        if (needAnim) {
            // Only a side whose target changed is restarted; an unchanged side keeps any animator
            // already running.
            if (leftItem.displayedScore() != leftScore) {
                cancelAnimator(leftScoreAnimator)
                leftScoreAnimator = obtainScoreChangeAnim(tvLeftScore, leftItem, leftScore)
            }
            if (rightItem.displayedScore() != rightScore) {
                cancelAnimator(rightScoreAnimator)
                rightScoreAnimator = obtainScoreChangeAnim(tvRightScore, rightItem, rightScore)
            }
        } else {
            // The non-animated path stops both animators first, so no later frame overwrites the
            // values written here.
            cancelAnimators()
            leftItem.setDisplayedScore(leftScore)
            leftItem.setAnimatedScore(leftScore.toFloat())
            rightItem.setDisplayedScore(rightScore)
            rightItem.setAnimatedScore(rightScore.toFloat())
            tvLeftScore.text = formatScore(leftScore)
            tvRightScore.text = formatScore(rightScore)
        }
       CloseSoftInputEventArgs.invalidate(this)
    }

    fun setPkVisible(show: Boolean) {
        pkMiddle.setVisible(show)
        if (show) {
            leftItem.show()
            rightItem.show()
        } else {
            leftItem.hide()
            rightItem.hide()
        }
        CloseSoftInputEventArgs.invalidate(this)
    }

    fun setEffectVisibility(withVisibility: Int? = null) {
        pkEffect.setVisibility(withVisibility)
    }

    fun showResults(leftText: String, RightText: String) {
        // Both results start fully transparent and fade in over 200 ms.
        tvRightResult.alpha = 0f
        tvLeftResult.alpha = 0f
        tvLeftResult.visibility = VISIBLE
        tvRightResult.visibility = VISIBLE
        ObjectAnimator.ofFloat(tvLeftResult, "alpha", 0f, 1f).setDuration(200).start()
        ObjectAnimator.ofFloat(tvRightResult, "alpha", 0f, 1f).setDuration(200).start()
        tvLeftResult.text = leftText
        tvRightResult.text = RightText
    }

    fun setItemsEnabled(enable: Boolean) {
        leftItem.setEnabled(enable)
        rightItem.setEnabled(enable)
        CloseSoftInputEventArgs.invalidate(this)
    }

    fun setPkMiddleSize(width: Int, height: Int) {
        pkMiddle.setMiddleSize(width, height)
    }

    fun setPkMiddleOffset(width: Int, height: Int) {
        pkMiddle.setMiddleOffset(width, height)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d("PkProgress", "onAttachedToWindow")
        pkMiddle.attach()
    }

    /**
     * Items and the effect are released and the animators cancelled without their end listeners,
     * so nothing writes to released items afterwards.
     */
    override fun onDetachedFromWindow() {
        Log.d("PkProgress", "onDetachedFromWindow")
        super.onDetachedFromWindow()
        leftItem.release()
        rightItem.release()
        pkEffect.release()
        cancelAnimators()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        // Draw order sets the layering: the effect first, the two score items above it, then the
        // middle hint.
        canvas.save()
        pkEffect.draw(canvas)
        leftItem.drawScore(canvas)
        rightItem.drawScore(canvas)
        pkMiddle.draw()
        canvas.restore()
    }

    fun setHintRes(@DrawableRes res: Int) {
        pkMiddle.setHintRes(res)
    }

    fun setLimitWidth(limit: Int) {
        this.limitWidth = dpToPx(limit).toInt()
      CloseSoftInputEventArgs.invalidate(this)
    }

    /**
     * Applies only to the two score views; the result and level texts keep their typeface.
     */
    fun setTypeFace(typeface: Typeface) {
        tvLeftScore.typeface = typeface
        tvRightScore.typeface = typeface
    }
}
