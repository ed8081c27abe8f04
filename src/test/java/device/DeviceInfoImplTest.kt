/*
 * Checks that a joined channel's first video quality follows the device's low-end rating. With
 * LowEndModelConfig.lowEndModel at 0 the room starts at LEVEL_2. With -1 the platform's low-RAM
 * flag decides, giving LEVEL_1 on a low-RAM device. joinedQuality joins a channel, reads the
 * room's default gear and leaves, so each reading comes from a fresh join.
 */
package device

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import app.video.stats.ChannelInfo2
import app.video.stats.VideoQuality
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManager
import devicetier.LowEndModelConfig
import liveapi.LiveApiHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A channel's first video quality follows the device's rating, which the host serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class DeviceInfoImplTest {
    private fun joinedQuality(): Int {
        // The quality manager instance is fetched before the join, and the result is discarded.
        AudienceVideoQualityManager.getInstance()
        LiveKitChannelManager.getInstance().join(ChannelInfo2(7, 100, 200))
        val quality = LiveApiHolder.room.defaultVideoQuality.gear
        // Leaving means the next call joins anew instead of reading an already joined channel.
        LiveKitChannelManager.getInstance().leave()
        return quality
    }

    @Test
    fun aDeviceNotLowEndStartsInTheHigherQuality() {
        // Starts the host activity under the host application, which serves the rating the join
        // reads.
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

        LowEndModelConfig.lowEndModel = 0
        assertEquals(VideoQuality.LEVEL_2.value, joinedQuality())
        // until the config centre tells, the platform's low-RAM flag rates the device
        LowEndModelConfig.lowEndModel = -1
        val am = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From here Robolectric's ActivityManager shadow reports a low-RAM device, the case where
        // the expected quality drops to LEVEL_1.
        shadowOf(am).setIsLowRamDevice(true)
        assertEquals(VideoQuality.LEVEL_1.value, joinedQuality())
    }
}
