/*
 * A horizontally scrolling row of text labels. setUpData clears an inner horizontal LinearLayout
 * and fills it with one view per string. Each view is built by the replaceable textViewCreator,
 * and clicking it reports its string to the label click listener. Labels are separated by 8 dp
 * margins, and firstNeedMargin and lastNeedMargin control the outer edges. showAnimation slides
 * and fades in the labels already present, and scroll changes go to an optional OnScrollListener.
 * textColor and textBackground are read only when the default creator builds a view, so they must
 * be set before setUpData.
 */
package com.yy.peiwan.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.richtext.wrap.StringUtils2
import com.yy.mobile.ui.utils.DensityUtils

class FastInputLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

	@ColorRes
	var textColor = R.color.fast_input_text_color
	@DrawableRes
	var textBackground = R.drawable.shape_conner_white_bg

	/**
	 * The container is the single child of this scroll view, added in init. On Android Q and
	 * later, forced dark mode is turned off for it.
	 */
	private val labelContainer: LinearLayout =
		LinearLayout(context).apply {
			orientation = LinearLayout.HORIZONTAL
			gravity = Gravity.CENTER
			layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				isForceDarkAllowed = false
			}
		}

	var firstNeedMargin = true
	var lastNeedMargin = true

	private var scrollListener: OnScrollListener? = null
	private var onLabelClickListener: OnLabelClickListener? = null

	/**
	 * The default creator builds a single-line, centered 13sp TextView with 10 dp horizontal
	 * padding, using the current textColor and textBackground resources. It only builds the view;
	 * setUpData adds it with its own layout params.
	 */
	var textViewCreator: (ViewGroup.(position: Int, dataItem: String) -> View) =
		{ _, text ->
			TextView(this.context).apply {
				textSize = 13f
				isSingleLine = true
				setPadding(DensityUtils.toPx(context, 10f), 0, DensityUtils.toPx(context, 10f), 0)
				background = this@FastInputLabelView.resources.getDrawable(textBackground)
				setTextColor(this@FastInputLabelView.resources.getColor(textColor))
				StringUtils2(this, false).applyText(text)
				gravity = Gravity.CENTER
			}
		}


	init {
		addView(labelContainer)
	}

	fun setChildTextColor() {

	}

	fun showAnimation() {
		if (labelContainer.childCount > 0) {
			for (index in 0 until labelContainer.childCount) {
				val child = labelContainer.getChildAt(index) ?: continue
				// Later labels start further right and run longer. For example, index 2 starts 100
				// + 30 * 2 = 160 dp away, converted to px, and animates for 500 + 2 * 100 = 700
				// ms.
				val translationDistance = DensityUtils.toPx(context, 100f) + DensityUtils.toPx(context, 30f) * index
				val animator = ObjectAnimator.ofPropertyValuesHolder(
					child,
					PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
					PropertyValuesHolder.ofFloat("translationX", translationDistance.toFloat(), 0f)
				)
				animator.interpolator = DecelerateInterpolator()
				animator.duration = 500L + index * 100
				animator.start()
			}
		}
	}

	override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
		super.onScrollChanged(l, t, oldl, oldt)
		scrollListener?.onScrollChanged(this, l, t, oldl, oldt)
	}


	fun setOnLabelClickListener(listener: OnLabelClickListener) {
		this.onLabelClickListener = listener
	}


	fun setScrollListener(listener: OnScrollListener) {
		this.scrollListener = listener
	}


	fun setUpData(labels: List<String>) {
		val container = labelContainer ?: return
		container.removeAllViews()
		labels.forEachIndexed { index, text ->

			val labelView = textViewCreator(container, index, text).apply {
				// The click reports the original string, not the text the view displays.
				setOnClickListener {
					onLabelClickListener?.onLabelClick(text)
				}
			}
			val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
			// Only the first label can get a left margin, and only when firstNeedMargin is true.
			if (index == 0 && firstNeedMargin) {
				layoutParams.leftMargin = DensityUtils.toPx(context, 8f)
			}
			// Every label gets an 8 dp right margin except the last one when lastNeedMargin is
			// false. With three labels and lastNeedMargin false, only indices 0 and 1 get it.
			if (!(index == labels.size - 1 && !lastNeedMargin)) {
				layoutParams.rightMargin = DensityUtils.toPx(context, 8f)
			}
			container.addView(labelView, layoutParams)
		}
	}


	interface OnLabelClickListener {
		fun onLabelClick(labelText: String)
	}

	interface OnScrollListener {
		fun onScrollChanged(view: HorizontalScrollView?, l: Int, t: Int, oldl: Int, oldt: Int)
	}

}
