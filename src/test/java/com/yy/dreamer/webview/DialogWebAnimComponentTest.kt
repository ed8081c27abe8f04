/*
 * Shows DialogWebAnimComponent with a page url, a "gift" label and a cancelable flag, optionally
 * with a gift image's size and position, and checks how it closes. Closing through
 * CloseWebDialogMethod or back is observed as a CloseWebEvent. The event carries the label and the
 * close call's JSON, or a null param for back. With an image, back asks SmartFlyperImpl.server,
 * which one test stubs and tearDown clears.
 */
package com.yy.dreamer.webview

import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import android.view.View
import com.yy.core.yyp.smart.SmartFlyperImpl
import com.yy.dreamer.plugin.bratadex.R
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseWebDialogMethod
import com.yy.mobile.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webclose.CloseWebEvent

/** The animated web dialog: its page in the container, closed by its page or by back when cancelable. */
@RunWith(RobolectricTestRunner::class)
class DialogWebAnimComponentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() {
        // Without this, the stub from the image test would answer later tests in this process.
        SmartFlyperImpl.server = null
    }

    /**
     * Arguments and the listener are set before show, so the listener sees onCreated for the inner
     * page.
     */
    private fun show(cancelable: Boolean, listener: WebViewFragmentListener? = null, image: Boolean = false): DialogWebAnimComponent {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DialogWebAnimComponent().apply {
            arguments = Bundle().apply {
                putString("yyweburl", "https://page.example/gift.html")
                putString(DialogWebAnimComponent.KEY_LABEL, "gift")
                putBoolean(DialogWebAnimComponent.KEY_DIALOG_CANCELABLE, cancelable)
                if (image) {
                    putString(DialogWebAnimComponent.KEY_IMAGE_ID, "gift.png")
                    putInt(DialogWebAnimComponent.KEY_IMAGE_WIDTH, 60)
                    putInt(DialogWebAnimComponent.KEY_IMAGE_HEIGHT, 60)
                    putInt(DialogWebAnimComponent.KEY_IMAGE_LEFT, 20)
                    putInt(DialogWebAnimComponent.KEY_IMAGE_BOTTOM, 900)
                }
            }
            listener?.let { setListenerNonNull(it) }
        }
        dialog.show(activity.supportFragmentManager, "anim")
        idle()
        return dialog
    }

    /**
     * A back key-down is dispatched to the dialog, then the looper is idled so any dismiss it
     * posts has run.
     */
    private fun pressBack(dialog: DialogWebAnimComponent) {
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun showsThePageAndClosesWhenThePageAsks() {
        // onCreated adds the page fragment and onDestroy adds null, so first() and last() show
        // both calls.
        val events = mutableListOf<WebViewFragment?>()
        val dialog = show(true, object : WebViewFragmentListener {
            override fun onCreated(webViewFragment: WebViewFragment?) {
                events.add(webViewFragment)
            }

            override fun onDestroy() {
                events.add(null)
            }
        })
        val page = dialog.childFragmentManager.findFragmentByTag("web_Fragment") as WebViewFragment
        // The page's view sits directly in the tabs_web_container view.
        assertSame(dialog.requireView().findViewById(R.id.tabs_web_container), page.requireView().parent)
        assertSame(page, events.first())

        // The observer subscribes before the close call so that the event is captured.
        val closed = EventBus.getDefault().register(CloseWebEvent::class.java).test()
        CloseWebDialogMethod().invoke("""{"actKey":"gift-act"}""", null)
        idle()
        assertEquals("gift", closed.values().single().label)
        // The close call's JSON comes back whole as the event's param.
        assertEquals("""{"actKey":"gift-act"}""", closed.values().single().param)
        assertFalse(dialog.dialog!!.isShowing)

        // Dismissing the fragment is what fires the listener's onDestroy checked next.
        dialog.dismiss()
        idle()
        assertNull(events.last())
    }

    @Test
    fun backClosesOnlyACancelableDialog() {
        // One observer spans both dialogs, so valueCount 0 after the fixed one and single() after
        // the cancelable one prove exactly one event in total.
        val closed = EventBus.getDefault().register(CloseWebEvent::class.java).test()
        val fixed = show(false)
        pressBack(fixed)
        assertTrue(fixed.dialog!!.isShowing)
        assertEquals(0, closed.valueCount())

        val cancelable = show(true)
        pressBack(cancelable)
        assertFalse(cancelable.dialog!!.isShowing)
        assertEquals("gift", closed.values().single().label)
        assertNull(closed.values().single().param)
    }

    @Test
    fun aNewUserSeesThePageShrinkIntoTheGiftImageBeforeItCloses() {
        val asked = mutableListOf<String>()
        // The stub records each max/min pair asked and answers {"data":1}.
        SmartFlyperImpl.server = { max, min, _ -> asked.add("$max/$min"); """{"data":1}""" }
        val closed = EventBus.getDefault().register(CloseWebEvent::class.java).test()
        val dialog = show(true, image = true)
        pressBack(dialog)
        // Back asks the server exactly once, with these two numbers.
        assertEquals(listOf("6188/1269"), asked)
        // With an image, the page container is hidden at back while the fragment is still present,
        // and the event's param is null as for a plain back.
        assertEquals(View.INVISIBLE, dialog.requireView().findViewById<View>(R.id.tabs_web_container).visibility)
        assertNull(closed.values().single().param)
        dialog.dismiss()
        idle()
    }
}
