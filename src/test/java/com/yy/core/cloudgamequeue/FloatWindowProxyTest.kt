/*
 * Shows the float through FloatWindowProxy on an activity and finds the one EnFloatingView added
 * to its content frame. A down and an up at the same point, 10 ms apart, must count as one tap. A
 * resume of the activity must call the third listener once. Stopping the activity must take the
 * view off the frame.
 */
package com.yy.core.cloudgamequeue

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.yy.dreamer.plugin.bratadex.R
import com.zj.easyfloat.floatingview.EnFloatingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatWindowProxyTest {

    @Test
    fun theFloatViewSitsOnTheShownScreenHearsTapsAndResumesAndLeavesWhenTheScreenStops() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = activity.findViewById<FrameLayout>(android.R.id.content)
        var taps = 0
        var mainResumes = 0
        FloatWindowProxy.setLayoutResId(R.layout.en_floating_view).setListeners(null, { taps++ }, { mainResumes++ }).show(activity)

        // single() fails if the proxy added no floating view or more than one.
        val view = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<EnFloatingView>().single()
        val now = SystemClock.uptimeMillis()
        // Down and up at (5, 5) with no move between them, 10 ms apart, which the test expects to
        // count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertEquals(1, taps)
        FloatWindowProxy.onActivityResumed(activity)
        assertEquals(1, mainResumes)

        // After the stop, no child of the content frame may be an EnFloatingView.
        FloatWindowProxy.onActivityStopped(activity)
        assertTrue((0 until root.childCount).none { root.getChildAt(it) is EnFloatingView })
    }
}
