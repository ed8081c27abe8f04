/*
 * Starts the host activity against a MockWebServer that holds one feedback-question answer and is
 * made the HTTP base through yy.http.base. Plug-in routes are then driven through ARouter from
 * that launcher. Routes that start an activity are followed with openNext, which builds the next
 * started intent into a SuggestActivity. The login card is attached by hand and clicked, with the
 * outcome read from log tags. The dialog route is checked through LoginDialogApi, the feedback
 * route through what the opened screen shows, and the router's feedback entry through the app id
 * left on SuggestActivity.
 */
package com.yy.mobile.plugin.ycloud

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.login.LoginDialogApi
import com.yy.mobile.plugin.ycloud.login.FakeLoginFragment
import com.yy.mobile.plugin.ycloud.suggest.ui.SuggestActivity
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar
import locator.ServiceLocator
import navigation.ActivityRouter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testutil.answerOnlyUnder
import java.time.Duration

/** After the start, the ycloud plug-in's routes open their screens and run their services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class PluginRoutesTest {
    private val server = MockWebServer()
    private lateinit var launcher: FragmentActivity

    @Before
    fun start() {
        // The single queued body is a JSON list of two questions, one of them Crash, which the
        // forced page below names.
        server.enqueue(MockResponse().setBody("[{\"question\":\"Crash\"},{\"question\":\"Other\"}]"))
        server.answerOnlyUnder("/feedback/")
        server.start()
        System.setProperty("yy.http.base", server.url("/").toString())
        launcher = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    }

    @After
    fun stop() {
        System.clearProperty("yy.http.base")
        server.shutdown()
    }

    /**
     * Meant to be called after a route has started an activity; Robolectric returns null here when
     * none was started.
     */
    private fun openNext(): SuggestActivity =
        Robolectric.buildActivity(SuggestActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()

    @Test
    fun theLoginCardOpensByItsRouteAndItsLoginRunsTheLoginPageService() {
        val card = ARouter.getInstance().build("/Ycloud/FakeLogin").navigation(launcher) as FakeLoginFragment
        // For a fragment route, navigation returns an instance without attaching it, so the card
        // is added to the content view and committed at once before its view is used.
        launcher.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        // Runs a second of main-looper time so that work delayed on attach can finish before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        card.requireView().findViewById<android.view.View>(R.id.ycloud_fakelogin_nologincontainer).performClick()
        assertTrue(ShadowLog.getLogsForTag("LoginPageOptService").any { "from=ycloud_fake_login" in it.msg })
        assertTrue(ShadowLog.getLogsForTag("LoginUnionCoreIxleTro").any { it.msg == "runLoginPageOptService not yet implemented" })
    }

    @Test
    fun theLoginDialogRouteRunsTheDialogServiceWithItsExtras() {
        ARouter.getInstance().build("/Login/dialog").withString("key_of_login_request_code", "gift")
            .withString("key_of_login_style", "dialog").navigation(launcher)
        // The request code extra is checked on the dialog service the locator returns, not on a
        // screen.
        assertEquals("gift", ServiceLocator.get(LoginDialogApi::class.java)!!.getRequestCode())
    }

    @Test
    fun theFeedbackRouteOpensTheBugReportOnTheForcedPage() {
        ARouter.getInstance().build("/PersonalCenter/Feedback").withBoolean("bug_report_entry", true)
            .withString("force_jump_page", "report;Crash").navigation(launcher)
        val screen = openNext()
        // Polls up to 100 rounds of 20 ms, idling the main looper each round, because the
        // questions come from the mock server.
        for (i in 0 until 100) {
            if (screen.isShowingSuggestClassifyDetailed) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(screen.isShowingSuggestClassifyDetailed)
        // The title text sits in the title bar's second child.
        assertEquals("Bug report", (screen.findViewById<SimpleRightTextTitleBar>(R.id.title_bar).getChildAt(1) as TextView).text)
    }

    @Test
    fun feedbackFromTheRouterGetsTheAppId() {
        ServiceLocator.get(ActivityRouter::class.java)!!.toFeedBack(launcher, "app-7", "")
        openNext()
        // The id passed to toFeedBack is read from the static field once the opened screen is
        // built.
        assertEquals("app-7", SuggestActivity.appId)
    }
}
