/*
 * Shows CustomWebDialogComponent from a url whose custom_native parameter holds URL-encoded JSON.
 * It then checks the url handed to the page, the state fragment, the window animation for each
 * showStyle, and closing through CloseWebDialogMethod. Each test builds its own activity and sets
 * an AppCompat theme on it before showing.
 */
package com.yy.dreamer.webview

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.yy.dreamer.webview.jsapimodule.uimethods.CloseWebDialogMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** A page in a custom web dialog: its style is read from the url, and the page's close call closes it. */
@RunWith(RobolectricTestRunner::class)
class CustomWebDialogComponentTest {

    /**
     * Runs everything posted to the main looper, which the fragment transactions and the close
     * call need before their effects can be checked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun styleComesFromTheUrlAndThePageClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The JSON is URL-encoded so that its braces and quotes survive as one query value.
        val style = URLEncoder.encode("""{"showStyle":1,"timeout":5000}""", "UTF-8")
        val dialog = CustomWebDialogComponent.show(activity, activity.supportFragmentManager,
            "https://page.example/a.html?x=1&custom_native=$style", Bundle())
        idle()

        // The custom_native parameter is replaced by opt_show_style carrying showStyle 1, and
        // timeout does not appear in the page url.
        assertEquals("https://page.example/a.html?x=1&opt_show_style=1", dialog.arguments?.getString("yyweburl"))
        assertTrue(dialog.childFragmentManager.findFragmentByTag("state_fragment") is WebStateComponent)
        assertTrue(dialog.isAdded)

        // A close call whose actKey names another page leaves this dialog open.
        CloseWebDialogMethod().invoke("""{"actKey":"https://page.example/other.html"}""", null)
        idle()
        assertTrue(dialog.isAdded)

        CloseWebDialogMethod().invoke("""{"actKey":""}""", null)
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun eachShowStyleAnimatesTheDialogWindowIn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // Each of the styles 0 to 3 must give a window whose animation style has a non-zero enter
        // animation.
        for (showStyle in 0..3) {
            val style = URLEncoder.encode("""{"showStyle":$showStyle}""", "UTF-8")
            val dialog = CustomWebDialogComponent.show(activity, activity.supportFragmentManager,
                "https://page.example/a.html?custom_native=$style", Bundle())
            idle()
            val animations = dialog.requireDialog().window!!.attributes.windowAnimations
            val enter = activity.obtainStyledAttributes(animations, intArrayOf(android.R.attr.windowEnterAnimation))
            assertNotEquals("show style $showStyle", 0, enter.getResourceId(0, 0))
            enter.recycle()
            // The dialog is dismissed before the next style, so each loop step checks a fresh one.
            dialog.dismissAllowingStateLoss()
            idle()
        }
    }
}
