/*
 * Shows DialogWebComponent with LocationParams for act key act1, then checks the container's
 * layout params, the keyboard fit and closing. The soft-input and close calls act on the dialog
 * only under its own act key: act2 leaves it open, and act1 closes it.
 */
package com.yy.dreamer.webview

import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.yy.common.javascript.LocationParams
import com.yy.dreamer.plugin.bratadex.R
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseSoftInputMethod
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseWebDialogMethod
import com.yy.mobile.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webevent.OpenSoftInputEvent

/** A web dialog placed by its location params, its keyboard fit ended and the dialog closed by its page under its act key only. */
@RunWith(RobolectricTestRunner::class)
class DialogWebComponentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun placedByItsParamsAndClosedUnderItsKey() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The params set bottom gravity with a portrait frame of height 300 and y 10, both in dp.
        val params = LocationParams().apply {
            actKey = "act1"
            gravity = Gravity.BOTTOM
            portrait = LocationParams.Frame().apply { height = 300f; y = 10f }
        }
        val dialog = DialogWebComponent().apply {
            arguments = Bundle().apply {
                putString("yyweburl", "https://page.example/a.html")
                putSerializable(DialogWebComponent.KEY_LOCATION_PARAMS, params)
            }
        }
        dialog.show(activity.supportFragmentManager, "web")
        idle()

        // Sizes are scaled by density and truncated, so at density 2 the frame becomes a 600-pixel
        // height and a 20-pixel bottom margin.
        val density = activity.resources.displayMetrics.density
        val lp = dialog.requireView().findViewById<FrameLayout>(R.id.web_container).layoutParams as FrameLayout.LayoutParams
        assertEquals(Gravity.BOTTOM, lp.gravity)
        assertEquals((300f * density).toInt(), lp.height)
        // With bottom gravity, y becomes the bottom margin.
        assertEquals((10f * density).toInt(), lp.bottomMargin)
        assertTrue(dialog.childFragmentManager.findFragmentByTag("web_Fragment") is WebViewFragment)

        // The page's closeSoftInput gives the content back its full height once the keyboard went.
        EventBus.getDefault().post(OpenSoftInputEvent("act1"))
        idle()
        // The dialog content's first child is shrunk by hand to 100 to stand for the height the
        // keyboard fit left.
        val content = dialog.dialog!!.window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        content.layoutParams.height = 100
        CloseSoftInputMethod().invoke("""{"actKey":"act1"}""", null)
        idle()
        // Closing the keyboard for act1 puts the height back to MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.layoutParams.height)

        CloseWebDialogMethod().invoke("""{"actKey":"act2"}""", null)
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        CloseWebDialogMethod().invoke("""{"actKey":"act1"}""", null)
        idle()
        assertFalse(dialog.dialog!!.isShowing)
    }
}
