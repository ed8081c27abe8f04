/*
 * Starts the real host launcher and a JsSupportWebAcitivity screen under Robolectric, then calls
 * the page's AndroidJSInterfaceV2 bridge as page script would, with no callback id. Each test
 * opens a fresh screen, finds its WebViewFragment by the web_view tag, and checks the effects: a
 * basicbiz report landing in the WellatoSDK sent list, package-module dialogs and screen
 * finishing, and channel joins and mic changes read from CurrentChannel, together with the script
 * evaluated back into the page.
 */
package com.yy.dreamer.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import channel.CurrentChannel
import com.yy.common.javascript.JavaScriptInterface
import com.yy.core.permissionutils.PermissionUtilsTest
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.hiidostatis.api.WellatoSDK
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * From the start, a page in the web screen calls its bridge object: its report reaches the
 * statistics SDK, its package and channel modules do what they name, and the page hears back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class WebPageBridgeTest {
    private lateinit var screen: JsSupportWebAcitivity
    private lateinit var page: ShadowWebView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPage() {
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // a host with JS rights either way: while no web config is pulled the rights are not enforced,
        // and the config an earlier start of this sandbox pulled (WebConfigStartTest's) lists it
        val intent = Intent(RuntimeEnvironment.getApplication(), JsSupportWebAcitivity::class.java)
            .putExtra("yyweburl", "https://pages.example/act")
        screen = Robolectric.buildActivity(JsSupportWebAcitivity::class.java, intent).setup().get()
        // Draining the looper runs what the screen posted while starting, before its fragment is
        // looked up by tag.
        idle()
        page = shadowOf((screen.supportFragmentManager.findFragmentByTag("web_view") as WebViewFragment).getWebView())
    }

    /** The page's call, without a callback: it hears the answer and the events it listens to. */
    private fun call(module: String, method: String, params: String) =
        (page.getJavascriptInterface("AndroidJSInterfaceV2") as JavaScriptInterface).invoke(module, method, params, "")

    @Test
    fun aReportReachesTheStatisticsSdk() {
        openPage()
        // The answer is invoke's return value, and code 0 means the report was accepted. The SDK's
        // entry carries eventId as event and the label unchanged.
        assertEquals(0, JSONObject(call("basicbiz", "report", """{"eventId":"20001","label":"0007","properties":{"k":"v"}}""")).getInt("code"))
        // last with a predicate throws if no event entry was sent, so the test fails here rather
        // than on a null.
        val report = WellatoSDK.__s().sent().last { it.act == "event" }.content
        assertEquals("20001", report.get("event"))
        assertEquals("0007", report.get("label"))
    }

    @Test
    fun thePackageModuleOpensAWebListInTheWebDialogPaysNothingAndClosesItsScreen() {
        openPage()
        call("package", "openWebListDialog", """{"url":"https://portal.example/list"}""")
        // The looper is drained so the dialog opened by the call is attached before it is found by
        // DialogWebComponent.TAG.
        idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag(DialogWebComponent.TAG) as DialogWebComponent
        assertTrue(dialog.dialog!!.isShowing)
        // The dialog holds its own WebViewFragment under web_Fragment, apart from the screen's
        // web_view, and that one loads the given url.
        val web = dialog.childFragmentManager.findFragmentByTag("web_Fragment") as WebViewFragment
        assertEquals("https://portal.example/list", shadowOf(web.getWebView()).lastLoadedUrl)

        // buyAndSendGift answers code -1 and leaves the screen open; only closeOuterContainer
        // finishes it.
        assertEquals(-1, JSONObject(call("package", "buyAndSendGift", """{"giftId":1,"count":1}""")).getInt("code"))
        assertFalse(screen.isFinishing)
        call("package", "closeOuterContainer", "{}")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aJoinReachesTheChannelAndThePageHearsItThenItsMicAndItsLeave() {
        // RECORD_AUDIO is granted up front so openMic acts at once. Without the grant, the mic
        // opens only after the permission request is answered, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openPage()
        call("channel", "joinChannel", """{"sid":"100","subsid":"200"}""")
        // Once the looper is drained, sid "100" and subsid "200" read back as longs, and the
        // page's last evaluated script is a subChannelChanged event carrying the subsid.
        idle()
        assertEquals(100L, CurrentChannel.getCurrentTopSid())
        assertEquals(200L, CurrentChannel.getCurrentSubSid())
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("subChannelChanged"))
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("""subsid\":\"200"""))

        call("channel", "openMic", "{}")
        assertTrue(CurrentChannel.isOpenMic())
        call("channel", "closeMic", "{}")
        assertFalse(CurrentChannel.isOpenMic())

        call("channel", "leaveChannel", "{}")
        idle()
        assertEquals(0L, CurrentChannel.getCurrentTopSid())
        // Leaving resets the top sid to 0, and the last script the page heard is micStateChanged,
        // not a channel change.
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("micStateChanged"))
    }

    @Test
    fun aJoinWithExtraInfoButNoKickOffContextStillReachesTheChannel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openPage()
        // Here extraInfo is a JSON object, and the join still sets both ids from sid and subsid.
        call("channel", "joinChannel", """{"sid":"300","subsid":"400","extraInfo":{"sid":300}}""")
        idle()
        assertEquals(300L, CurrentChannel.getCurrentTopSid())
        assertEquals(400L, CurrentChannel.getCurrentSubSid())
        call("channel", "leaveChannel", "{}")
        idle()
    }

    @Test
    fun aPageOpensTheMicOnceTheUserGrantsIt() {
        openPage()
        // With no RECORD_AUDIO grant, openMic leaves the mic closed. The grant is answered through
        // PermissionUtilsTest, and waitFor polls until the mic opens.
        call("channel", "closeMic", "{}")
        call("channel", "openMic", "{}")
        assertFalse(CurrentChannel.isOpenMic())
        PermissionUtilsTest.answer(screen, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED)
        PermissionUtilsTest.waitFor { CurrentChannel.isOpenMic() }
        assertTrue(CurrentChannel.isOpenMic())
    }
}
