/*
 * Supplies the page view for one slider item and reuses views that have left the window instead of
 * building new ones. getView calls createViewIfNeed, which takes the oldest cached view when
 * recycledViews has any, and otherwise builds one through viewFactory with this instance's fixed
 * item and position. Each built view carries an attach listener that removes it from recycledViews
 * on attach and adds it back on detach, so the cache only fills once views detach.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.view.View

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.widget.FocusPicView.SliderTypes.BaseSliderView

import java.util.Vector

/**
 * 轮播页，复用已脱离窗口的 view
 */
class CachedSliderView<T>(
    context: Context,
    private val position: Int,
    private val item: T,
    private val viewFactory: (item: T, position: Int) -> View
) : BaseSliderView(context) {
    //缓存可复用view
    private val recycledViews = Vector<View>()

    /**
     * Example: the first call with an empty cache builds view A; once A detaches the cache is [A],
     * and the next call removes and returns A, leaving the cache empty again.
     */
    private fun createViewIfNeed(): View {
        LogInjectManager.info("Inject_MySliderView", "createViewIfNeed")
        val view: View
        if (recycledViews.isEmpty()) {
            Logger.debug(
                "SlideBanner2",
                "getSliderView by new"
            )
            view = viewFactory.invoke(item, position)
            val sliderView = view
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    LogInjectManager.info(
                        "Inject_MySliderView\$createViewIfNeed\$1",
                        "onViewAttachedToWindow",
                        v
                    )
                    recycledViews.remove(sliderView)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    LogInjectManager.info(
                        "Inject_MySliderView\$createViewIfNeed\$1",
                        "onViewDetachedFromWindow",
                        v
                    )
                    recycledViews.add(sliderView)
                }
            })
        } else {
            Logger.debug(
                "SlideBanner2",
                "getSliderView by cache(size" + recycledViews.size.toString() + ")"
            )
            val o = recycledViews.removeAt(0)
            view = o
        }
        return view
    }

    override fun getView(): View {
        LogInjectManager.info(
            "Inject_MySliderView",
            "getView"
        )
        return createViewIfNeed()
    }
}
