/*
 * Initialises DartsApi with the webview factory proxy and resolves three keys from it. The web
 * view plugin must return a SafeWebView for an activity and a page address. The SSL error callback
 * must answer false for the arguments (null, false). The permission provider's dialog must report
 * agree to its listener when its positive button is clicked.
 */
package com.yy.android.sniper.apt.darts

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.dreamer.webview.SafeWebView
import com.yy.dreamer.webview.SslErrorCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import permissionapi.PermissionListener
import permissionapi.PermissionProvider
import pluginapi.WebViewPlugin

/** The webview table serves the web view, the permission dialog and the SSL error policy under their keys. */
@RunWith(RobolectricTestRunner::class)
class WebviewDartsTableTest {

    @Test
    fun implementationsAreServedUnderTheKeysTheyImplement() {
        // The generated proxy is the only factory DartsApi is given, so every key resolved below
        // must come from it.
        DartsApi.init(arrayOf(`webview$$$DartsFactory$$$proxy`()))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val view = DartsApi.getDartsNullable(WebViewPlugin::class.java).getWebView(activity, "https://page.example/a.html")
        assertTrue(view is SafeWebView)
        assertFalse(DartsApi.getDartsNullable(SslErrorCallback::class.java).onReceivedSslError(null, false))

        val answers = mutableListOf<String>()
        DartsApi.getDartsNullable(PermissionProvider::class.java).showPermissionDialog(activity, object : PermissionListener {
            override fun onAgree() { answers.add("agree") }
            override fun onRefuse() { answers.add("refuse") }
        }, true)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Only onAgree ran: no "refuse" was added.
        assertEquals(listOf("agree"), answers)
    }
}
