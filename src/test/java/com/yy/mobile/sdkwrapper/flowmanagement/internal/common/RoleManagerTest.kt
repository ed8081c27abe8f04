/*
 * Starts the host application's activity, joins a channel through the live-kit manager and checks
 * that the role manager singleton switches to anchor and back to audience.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.common

import android.content.Intent
import android.os.Looper
import app.video.stats.ChannelInfo2
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class RoleManagerTest {
    @Test
    fun inAChannelTheViewerBecomesAnchorOnceTheHostStartsItsRtcEngine() {
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        LiveKitChannelManager.getInstance().join(ChannelInfo2(7, 100, 200))
        shadowOf(Looper.getMainLooper()).idle()

        RoleManager.getInstance().setAnchorRole()
        assertTrue(RoleManager.getInstance().isAnchor())
        RoleManager.getInstance().setAudienceRole()
        assertTrue(RoleManager.getInstance().isAudience())
        // Leaves so the shared manager is not still in the channel for later tests.
        LiveKitChannelManager.getInstance().leave()
    }
}
