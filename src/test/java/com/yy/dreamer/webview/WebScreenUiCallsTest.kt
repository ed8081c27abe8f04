/*
 * Opens JsSupportWebAcitivity as the launcher would, by starting it from HostActivity and building
 * the started intent, then calls the ui module through the AndroidJSInterfaceV2 bridge with
 * callback ids. Answers are read from the SafeWebView's last evaluated script, which must name
 * invokeWebMethod with that id. The audio recorder instead answers through a loaded url. The tests
 * cover the load-error state view, the navigation bar, the login prompt, share and mini-program
 * calls with the platform missing, and recording length.
 */
package com.yy.dreamer.webview

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import authevent.LoginSucceedEvent
import com.yy.common.javascript.JavaScriptInterface
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The program started, a page opened in its web screen, and the page's own bridge calls on the "ui"
 * module: each reaches what it names, and the page hears the outcome.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (an own instrumented package): the web rights that other starts' config
// centre answers set would keep these pages from the app's modules.
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host", "share"])
class WebScreenUiCallsTest {
    private val page = "https://portal.example/act"
    private lateinit var screen: JsSupportWebAcitivity
    private lateinit var web: SafeWebView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): JavaScriptInterface {
        val launcher = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        launcher.startActivity(Intent(launcher, JsSupportWebAcitivity::class.java).putExtra("yyweburl", page))
        // Taking the launcher's next started intent gives the screen the same extras and component
        // a real start would.
        screen = Robolectric.buildActivity(JsSupportWebAcitivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        idle()
        web = screen.webView as SafeWebView
        return shadowOf(web).getJavascriptInterface("AndroidJSInterfaceV2") as JavaScriptInterface
    }

    private fun heard(): String = shadowOf(web).lastEvaluatedJavascript

    @Test
    fun aPageThatFailsToLoadShowsTheNetworkErrorAndItsButtonLoadsAgain() {
        open()
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. After it, the fragment's state view shows its
        // text and image, and the WebView is hidden.
        shadowOf(web).webViewClient.onReceivedError(web, -2, "unreachable", page)
        idle()

        val fragment = screen.supportFragmentManager.findFragmentByTag("web_view")!!.requireView()
        assertEquals("网络不给力~", fragment.findViewById<TextView>(R.id.text_desc).text.toString())
        assertNotNull(fragment.findViewById<ImageView>(R.id.img_state).drawable)
        assertEquals(View.GONE, web.visibility)
        // Loading about:blank first means the lastLoadedUrl check can only pass if the state
        // button loads the page url again.
        web.loadUrl("about:blank")
        fragment.findViewById<View>(R.id.btn_state_action).performClick()
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun clearNavigationBarReachesTheScreen() {
        open().invoke("ui", "clearNavigationBar", "{}", "c1")
        idle()
        // The id c1 and code 0 must both appear in the last evaluated script.
        assertTrue(heard(), heard().contains("invokeWebMethod('c1'") && heard().contains("\"code\":0"))
    }

    @Test
    fun showLoginDialogAsksToSignInAndThePageHearsTheLogin() {
        // showLoginDialog answers code 0 straight away, before any sign-in; the outcome comes
        // later through l1.
        val answer = open().invoke("ui", "showLoginDialog", "{}", "l1")
        assertTrue(answer, answer.contains("\"code\":0"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("请先登录", shadowOf(dialog).message.toString())

        // Posting LoginSucceedEvent on the EventBus is what makes the screen answer l1 with result
        // 1.
        EventBus.getDefault().post(LoginSucceedEvent(42L))
        idle()
        assertTrue(heard(), heard().contains("invokeWebMethod('l1'") && heard().contains("\"result\":1"))
    }

    @Test
    fun aShareOrAMiniProgramOnADeviceWithoutThePlatformTellsSo() {
        val bridge = open()
        bridge.invoke("ui", "share", """{"title":"t","shareUrl":"$page","sharePlatform":"Wechat","expand":"{}"}""", "s1")
        idle()
        // With the platform app missing, share answers code 1 on s1, while the mini-program call
        // reports it only by toast.
        assertTrue(heard(), heard().contains("invokeWebMethod('s1'") && heard().contains("\"code\":1"))

        bridge.invoke("ui", "openWechatMiniProgram", """{"userName":"gh_1","path":"pages/a"}""", "w1")
        idle()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRecordingTooShortIsDroppedAndAKeptOneReachesThePage() {
        val bridge = open()
        shadowOf(screen.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // With minDuration 1, a recording shorter than one second is dropped. A complete sent
        // right after start answers code 1, and after a 1100 ms sleep the recording answers code 0
        // with duration 1.
        val start = """{"state":"start","minDuration":1}"""

        bridge.invoke("ui", "recordAudio", start, "r1")
        bridge.invoke("ui", "recordAudio", """{"state":"complete"}""", "r1")
        idle()
        // The recorder answers by loading a url that calls appRecordAudioCall, so lastLoadedUrl is
        // checked, not the evaluated script.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("appRecordAudioCall({\"code\":1"))

        bridge.invoke("ui", "recordAudio", start, "r1")
        Thread.sleep(1100)
        bridge.invoke("ui", "recordAudio", """{"state":"complete"}""", "r1")
        idle()
        val call = shadowOf(web).lastLoadedUrl
        assertTrue(call, call.contains("appRecordAudioCall({\"code\":0"))
        // A kept recording is reported as a file url ending in .aac, with duration 1 for the 1.1 s
        // taken.
        assertTrue(call, call.contains("\"url\":\"file://") && call.contains(".aac\",\"duration\":1}"))
    }
}
