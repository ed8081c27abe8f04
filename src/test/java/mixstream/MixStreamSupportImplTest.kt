/*
 * Checks that a template change switches the viewer's client role according to the device's
 * decoders. After joining a channel as ANCHOR, one template id leaves the role unchanged. Once an
 * HEVC hardware decoder is added to the codec list, another template id sets the role to AUDIENCE.
 * Thunder is marked initialized for the test and unmarked at the end, and the channel is left,
 * because these are reached through static and getInstance calls.
 */
package mixstream

import android.content.Intent
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import app.video.stats.ChannelInfo2
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.mobile.dreamer.baseapi.common.ThunderInitStatusManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config.TemplateRoleManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import liveapi.LiveApiHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import tv.athena.live.api.entity.ClientRole

/** In a background template the viewer takes the mixed stream (as audience) only where the device can play it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class MixStreamSupportImplTest {
    @Test
    fun aDeviceThatDecodesTheMixedStreamWatchesItAsAudience() {
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // Marked initialized before the join and reset on the last line, so later tests see it
        // off.
        ThunderInitStatusManager.setInitialized(true)
        LiveKitChannelManager.getInstance().join(ChannelInfo2(7, 100, 200))
        // Runs what the join posted to the main looper before the role is set.
        shadowOf(Looper.getMainLooper()).idle()
        val liveKit = LiveApiHolder.liveKitChannelComponentApi
        // Starting as ANCHOR makes a later switch to AUDIENCE visible.
        liveKit.setClientRole(ClientRole.ANCHOR)

        TemplateRoleManager.getInstance().updateTemplateId("268435460")
        // With this id, and before any decoder is added, the role stays ANCHOR.
        assertEquals(ClientRole.ANCHOR, liveKit.clientRole)

        ShadowMediaCodecList.reset() // the codec list is read once; the device gains a decoder
        // Registers a hardware HEVC decoder (not an encoder) at 1920x1080 with profile 1, level 1
        // and flexible YUV420 color, so the device can decode HEVC.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hevc.hw.decoder")
            .setIsEncoder(false).setIsHardwareAccelerated(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 1920, 1080))
                .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = 1; level = 1 }))
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
                .build())
            .build())
        // With the decoder present, this second id moves the role to AUDIENCE.
        TemplateRoleManager.getInstance().updateTemplateId("33554516")
        assertEquals(ClientRole.AUDIENCE, liveKit.clientRole)
        // Leaves the channel, so no joined channel outlives the test.
        LiveKitChannelManager.getInstance().leave()
        ThunderInitStatusManager.setInitialized(false)
    }
}
