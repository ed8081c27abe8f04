/*
 * Shows a list of items as an auto-cycling slider, building each slide's view from a
 * caller-supplied factory. setData stores the list and factory, hides the whole view when the list
 * is null or empty, and otherwise rebuilds the slides and starts cycling. Detaching stops cycling,
 * removes every slide and releases the slider. Reattaching calls setData again with the stored
 * list and factory, so slides only come back if setData ran before the view was attached.
 */
package com.yy.peiwan.widget

import animation.TeenagerModeService
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.widget.FocusPicView.Indicators.PagerIndicator
import com.yy.peiwan.widget.FocusPicView.SliderLayout
import com.yy.peiwan.widget.FocusPicView.Tricks.ViewPagerEx

class SlideBanner2<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr, defStyleRes
) {


    var pageChangeListener: ViewPagerEx.OnPageChangeListener? = null
    /**
     * Kept together with bannerList so onAttachedToWindow can rebuild the slides; stays null until
     * the first setData call.
     */
    private var viewFactory: ((t: T, position: Int) -> View)? = null
    var bannerList: List<T>? = null
    /**
     * Only read inside startLoop, so a change takes effect on the next startLoop or setData call.
     */
    var mIsIndicatorShow = true
    var rounderLayout: RoundCorenerFrameLayout

    public fun resumeLoop() {
        slideLayout.resumeAutoCycle()
    }


    companion object {
        const val TAG = "SlideBanner2"
    }

    var slideLayout: SliderLayout
    var customIndicator: PagerIndicator


    /**
     * Removing the old sliders first means a repeated setData call replaces the slides instead of
     * appending to them; each item is wrapped with its list index and the factory.
     */
    private fun addSlides(banerList: List<T>, viewFactory: (t: T, position: Int) -> View) {
        slideLayout.removeAllSliders()

        banerList.forEachIndexed { index, t ->
            slideLayout
                .addSlider(CachedSliderView(context, index, t, viewFactory))
        }
        startLoop()
    }

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.slide_banner2_layout, this, true)
        rounderLayout = root.findViewById(R.id.roundCorener)
        slideLayout = root.findViewById(R.id.slideLayout)
        customIndicator = root.findViewById(R.id.customIndicator)
        customIndicator.setIndicatorDrawables(R.drawable.ad_indicator_selected2, R.drawable.ad_indicator_unselected2)
        slideLayout.setPresetTransformer(SliderLayout.Transformer.Default)
        slideLayout.setCustomAnimation(TeenagerModeService())
        slideLayout.duration = 5000
        slideLayout.setCustomIndicator(customIndicator)
        // Only page selection is forwarded, and pageChangeListener is read on each callback, so it
        // can be assigned or replaced at any time.
        slideLayout.addOnPageChangeListener(object : ViewPagerEx.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                pageChangeListener?.onPageSelected(position)
            }

        })
    }

    fun setData(list: List<T>?, viewFactory: (t: T, position: Int) -> View) {
        this.bannerList = list
        this.viewFactory = viewFactory
        Logger.debug(TAG, bannerList.toString())

        // With a null or empty list, addSlides is not called, so sliders from an earlier call are
        // not removed here.
        if (null == list || list.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            addSlides(list, viewFactory)
        }
    }

    fun startLoop() {
        // With exactly one slide, the indicator is hidden and cycling stops whatever
        // mIsIndicatorShow says; with three slides and mIsIndicatorShow false, cycling still
        // starts but the indicator stays hidden.
        if (slideLayout.getFocusViewCount() == 1) {
            slideLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible)
            slideLayout.stopAutoCycle()
        } else {
            if (mIsIndicatorShow) {
                slideLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible)
            } else {
                slideLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible)
            }
            slideLayout.startAutoCycle()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.debug(TAG, "onAttachedToWindow")
        // Rebuilds the slides that onDetachedFromWindow removed, from the last setData's list and
        // factory.
        viewFactory?.let {
            bannerList?.let { list ->
                setData(list, it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        Logger.debug(TAG, "onDetachedFromWindow")

        super.onDetachedFromWindow()
        // Cycling is stopped before the slides are removed and the slider is released.
        slideLayout.stopAutoCycle()
        slideLayout.removeAllSliders()
        slideLayout.release()
    }
}
