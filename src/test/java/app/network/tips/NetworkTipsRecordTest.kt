/*
 * Checks how often the network tip toast appears. It shows once per module, shows again on a
 * change from Wi-Fi to mobile, and shows for no other change or in landscape. A reset lets it show
 * anew. Toasts are counted through the Robolectric toast shadow, and the count is cumulative
 * within a test, so each assertion checks a running total.
 */
package app.network.tips

import android.os.Looper
import event.ConnectivityChangeEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tv.athena.live.streambase.utils.NetworkUtils.ConnectivityState

@RunWith(RobolectricTestRunner::class)
class NetworkTipsRecordTest {
    private val wifiToMobile = ConnectivityChangeEvent(ConnectivityState.ConnectedViaWifi, ConnectivityState.ConnectedViaMobile)

    /**
     * Idles the main looper first, so toasts posted to it are shown before the count is read.
     */
    private fun shown(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.shownToastCount()
    }

    @Test
    fun tipShowsOncePerModuleOnMobileUntilReset() {
        val tips: NetworkTipsApi = NetworkTipsRecord()

        // A null event shows the tip, but a second call in the same module shows nothing.
        tips.showTipsInChannel(null)
        tips.showTipsInChannel(null)
        assertEquals(1, shown())
        tips.showTipsInVideo(null)
        assertEquals(2, shown())
        // The channel tip was already shown, yet a change from Wi-Fi to mobile shows it again, for
        // a total of 3.
        tips.showTipsInChannel(wifiToMobile)
        assertEquals(3, shown())
        // The anchor module has shown no tip yet, and still neither a change between two mobile
        // states nor one from unavailable to Wi-Fi shows one.
        tips.showTipsInAnchor(ConnectivityChangeEvent(ConnectivityState.ConnectedViaMobile, ConnectivityState.ConnectedViaMobile))
        tips.showTipsInAnchor(ConnectivityChangeEvent(ConnectivityState.NetworkUnavailable, ConnectivityState.ConnectedViaWifi))
        assertEquals(3, shown())
        tips.resetTipsState()
        tips.showTipsInChannel(null)
        assertEquals(4, shown())
    }

    @Test
    @Config(qualifiers = "land")
    fun tipStaysHiddenInLandscape() {
        NetworkTipsRecord().showTipsInChannel(wifiToMobile)
        assertEquals(0, shown())
    }
}
