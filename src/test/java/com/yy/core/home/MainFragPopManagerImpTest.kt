/*
 * Runs the home guide popup from query to dismissal under Robolectric. A MockWebServer answers the
 * guide path, MainFragPopManagerImp asks for the guide, and once the ready event reaches the bus
 * the manager shows a CenterHomePrivaZoDialog on the activity. The test then checks the once-a-day
 * rule: a second show and a second query on the same day leave the same dialog and send no
 * request. It also checks that hideDialog dismisses the dialog. HomePrivaZoPopupManager's shared
 * state is cleared first, so an entity or a today mark left by other code can't pass the checks.
 */
package com.yy.core.home

import android.app.Activity
import android.os.Looper
import com.yy.android.sniper.api.darts.Darts
import com.yy.mobile.EventBus
import com.yy.mobile.dreamer.util.MainTabTaskManager
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.peiwan.widget.homeguide.CenterHomePrivaZoDialog
import events.HomePrivaZoEntityReadyEvent
import locator.ServiceLocator
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.TestDarts
import testutil.answerOnlyUnder
import testutil.takeRequestUnder
import urls.ActivityUrls
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MainFragPopManagerImpTest {
    @Test
    fun theFetchedGuideShowsOncePerDayAndHides() {
        // The property is set only when absent, to a free local port found by opening and closing
        // a ServerSocket on port 0. The mock server starts on the guide URL's own host and port,
        // so it answers wherever ActivityUrls resolved.
        if (System.getProperty("app.server.host") == null) {
            System.setProperty("app.server.host", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        val url = (ActivityUrls.HOME_PAGE + "home/privazo").toHttpUrl()
        TestDarts.serve(mapOf(MainTabTaskManager::class.java to Darts(true) { MainTabTaskManager() }))
        ServiceLocator.reset()
        YYActivityManager.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomePrivaZoPopupManager.forTestClear()
        HomePrivaZoPopupManager.mHomePrivaZoEntity = null
        // Subscribed before the query goes out, so the ready event can't be posted before anything
        // records it.
        val ready = EventBus.getDefault().ofType(HomePrivaZoEntityReadyEvent::class.java).test()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"result":0,"data":{"nick":"Ann","age":20,"uid":7,"sid":10,"ssid":11}}"""))
            server.answerOnlyUnder(url.encodedPath)
            server.start(InetAddress.getByName(url.host), url.port)
            val pop = MainFragPopManagerImp()
            pop.setUp()
            pop.addHomePrivaZoPopup()
            assertEquals("1", server.takeRequestUnder(url.encodedPath)!!.requestUrl!!.queryParameter("platform"))
            // Waits at most 200 rounds of 10 ms, about 2 s, and idles the main looper each round
            // so the response's posted work runs. It stops early once the event is seen and never
            // fails by itself; the dialog check below does.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (ready.values().isNotEmpty()) break
                Thread.sleep(10)
            }
            // the main fragment shows the guide once it is ready
            pop.tryToShowDialog(activity)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog is CenterHomePrivaZoDialog && dialog.isShowing)
            assertTrue(pop.isTodayShowed())

            pop.tryToShowDialog(activity) // already shown today: no second dialog
            pop.addHomePrivaZoPopup() // nor a second query
            assertSame(dialog, ShadowDialog.getLatestDialog())
            // Null means the repeated addHomePrivaZoPopup sent no second request within the short
            // wait.
            assertNull(server.takeRequestUnder(url.encodedPath, 1))

            pop.hideDialog()
            assertFalse(dialog.isShowing)
        }
        ready.dispose()
    }
}
